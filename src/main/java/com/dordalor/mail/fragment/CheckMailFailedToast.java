/*
 * Shows a long toast through the activity of the fragment reached via the listener, and does
 * nothing once that fragment has no activity.
 */
package com.dordalor.mail.fragment;

import android.app.Activity;
import android.widget.Toast;

public class CheckMailFailedToast
  implements Runnable
{
  public final MessageListFragment.MessageListActivityListener listener;
  
  public CheckMailFailedToast(MessageListFragment.MessageListActivityListener listener)
  {
    this.listener = listener;
  }
  
  @Override
  public void run()
  {
    Activity activity = this.listener.fragment.getActivity();
    // getActivity returns null while the fragment is detached, so the toast is skipped then
    // instead of failing.
    if (activity != null) {
      Toast.makeText(activity, 2131231378, Toast.LENGTH_LONG).show();
    }
  }
}
