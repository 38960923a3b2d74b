package com.dordalor.mail.activity;

import android.app.Activity;
import android.os.Bundle;

import com.dordalor.mail.fragment.MessageListFragment;

public class MessageListActivity
  extends Activity
{
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    if (savedInstanceState == null) {
      getFragmentManager().beginTransaction().add(android.R.id.content, new MessageListFragment()).commit();
    }
  }
}
