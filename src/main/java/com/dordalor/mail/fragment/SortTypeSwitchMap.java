/*
 * Holds a table from each Account.SortType ordinal to a fixed case number from 1 to 7, so switch
 * code can branch on sort type by number. It is filled once, when the class first loads; any
 * ordinal without an entry stays 0.
 */
package com.dordalor.mail.fragment;

import com.dordalor.mail.Account;

public class SortTypeSwitchMap
{
  // Maps each sort type's ordinal to its case index for switch statements.
  public static final int[] $SwitchMap$com$dordalor$mail$Account$SortType = new int[Account.SortType.values().length];
  
  // Each entry is guarded so that a sort type missing at runtime is skipped.
  static
  {
    try
    {
      // For example, if SORT_ARRIVAL had ordinal 3, slot 3 would hold 1; case numbers follow this
      // listing, not enum order.
      $SwitchMap$com$dordalor$mail$Account$SortType[Account.SortType.SORT_ARRIVAL.ordinal()] = 1;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      $SwitchMap$com$dordalor$mail$Account$SortType[Account.SortType.SORT_ATTACHMENT.ordinal()] = 2;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      $SwitchMap$com$dordalor$mail$Account$SortType[Account.SortType.SORT_FLAGGED.ordinal()] = 3;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      $SwitchMap$com$dordalor$mail$Account$SortType[Account.SortType.SORT_SENDER.ordinal()] = 4;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      $SwitchMap$com$dordalor$mail$Account$SortType[Account.SortType.SORT_SUBJECT.ordinal()] = 5;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      $SwitchMap$com$dordalor$mail$Account$SortType[Account.SortType.SORT_UNREAD.ordinal()] = 6;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      $SwitchMap$com$dordalor$mail$Account$SortType[Account.SortType.SORT_DATE.ordinal()] = 7;
    }
    catch (NoSuchFieldError e) {}
  }
}
