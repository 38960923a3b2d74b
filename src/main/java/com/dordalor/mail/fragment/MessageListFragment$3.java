package com.dordalor.mail.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class MessageListFragment$3
  implements PullToRefreshBase.OnRefreshListener<ListView>
{
  public final MessageListFragment this$0;
  
  public MessageListFragment$3(MessageListFragment fragment)
  {
    this.this$0 = fragment;
  }
  
  public void onRefresh(PullToRefreshBase<ListView> refreshView)
  {
    // Unlike the remote-search listener, this does not call onRefreshComplete before checking
    // mail.
    this.this$0.checkMail();
  }
}
