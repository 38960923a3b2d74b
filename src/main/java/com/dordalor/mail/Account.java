package com.dordalor.mail;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The mail account, read from the app's SharedPreferences file "account".
 */
public class Account
{
  public enum SortType
  {
    SORT_DATE, SORT_ARRIVAL, SORT_SUBJECT, SORT_SENDER, SORT_UNREAD, SORT_FLAGGED, SORT_ATTACHMENT
  }
  
  // A Jakarta Mail URL such as imap://user:password@host:port.
  public final String storeUri;
  public final SortType sortType;
  
  public Account(Context context)
  {
    SharedPreferences prefs = context.getSharedPreferences("account", Context.MODE_PRIVATE);
    this.storeUri = prefs.getString("storeUri", null);
    this.sortType = SortType.valueOf(prefs.getString("sortType", "SORT_DATE"));
  }
}
