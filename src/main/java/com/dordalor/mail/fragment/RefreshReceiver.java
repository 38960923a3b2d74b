/*
 * A broadcast receiver that makes the fragment's list adapter redraw its rows each time a
 * broadcast arrives.
 */
package com.dordalor.mail.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RefreshReceiver
  extends BroadcastReceiver
{
  // Fragment whose list adapter is refreshed on every broadcast.
  public final MessageListFragment fragment;
  
  public RefreshReceiver(MessageListFragment fragment)
  {
    this.fragment = fragment;
  }
  
  /**
   * Context and intent are ignored, so every broadcast this receiver gets causes the same refresh.
   */
  @Override
  public void onReceive(Context context, Intent intent)
  {
    this.fragment.mAdapter.notifyDataSetChanged();
  }
}
