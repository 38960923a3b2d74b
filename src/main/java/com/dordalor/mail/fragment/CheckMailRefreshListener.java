/*
 * Forwards a pull-to-refresh gesture on the message list to the fragment's checkMail, so pulling
 * down starts a mail check.
 */
package com.dordalor.mail.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class CheckMailRefreshListener
  implements PullToRefreshBase.OnRefreshListener<ListView>
{
  public final MessageListFragment fragment;
  
  public CheckMailRefreshListener(MessageListFragment fragment)
  {
    this.fragment = fragment;
  }
  
  /**
   * The pulled view is ignored; only the held fragment is used.
   */
  public void onRefresh(PullToRefreshBase<ListView> refreshView)
  {
    this.fragment.checkMail();
  }
}
