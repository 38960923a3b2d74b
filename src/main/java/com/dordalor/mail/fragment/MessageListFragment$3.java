package com.dordalor.mail.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class MessageListFragment$3
  implements PullToRefreshBase.OnRefreshListener<ListView>
{
  public final MessageListFragment fragment;
  
  public MessageListFragment$3(MessageListFragment fragment)
  {
    this.fragment = fragment;
  }
  
  public void onRefresh(PullToRefreshBase<ListView> refreshView)
  {
    // Unlike the remote-search listener, this does not call onRefreshComplete before checking
    // mail.
    this.fragment.checkMail();
  }
}
