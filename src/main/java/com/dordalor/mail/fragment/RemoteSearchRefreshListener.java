/*
 * Turns a pull-to-refresh gesture on the message list into a remote search request on the
 * fragment, not a mail check.
 */
package com.dordalor.mail.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class RemoteSearchRefreshListener
  implements PullToRefreshBase.OnRefreshListener<ListView>
{
  public final MessageListFragment fragment;
  
  public RemoteSearchRefreshListener(MessageListFragment fragment)
  {
    this.fragment = fragment;
  }
  
  public void onRefresh(PullToRefreshBase<ListView> refreshView)
  {
    // The refresh indicator is closed first, so the pulled header does not stay shown while the
    // search runs.
    this.fragment.mPullToRefreshView.onRefreshComplete();
    this.fragment.onRemoteSearchRequested();
  }
}
