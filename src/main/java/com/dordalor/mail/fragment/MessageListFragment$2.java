package com.dordalor.mail.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class MessageListFragment$2
  implements PullToRefreshBase.OnRefreshListener<ListView>
{
  public final MessageListFragment fragment;
  
  public MessageListFragment$2(MessageListFragment fragment)
  {
    this.fragment = fragment;
  }
  
  public void onRefresh(PullToRefreshBase<ListView> refreshView)
  {
    // Ends the pull indicator before the search starts, so it does not stay visible while
    // searching.
    this.fragment.mPullToRefreshView.onRefreshComplete();
    this.fragment.onRemoteSearchRequested();
  }
}
