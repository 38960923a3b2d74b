package com.dordalor.mail.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Looper;
import android.view.MotionEvent;

import com.dordalor.mail.Account;
import com.dordalor.mail.activity.MessageListActivity;
import com.icegreen.greenmail.junit4.GreenMailRule;
import com.icegreen.greenmail.util.ServerSetupTest;

import jakarta.mail.Flags.Flag;
import jakarta.mail.Message;
import jakarta.mail.Session;
import jakarta.mail.Store;
import jakarta.mail.URLName;
import jakarta.mail.internet.MimeMessage;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MessageListFragmentTest
{
  static final String STORE = "imap://user:secret@127.0.0.1:3143";
  static final String ALICE = "alice@example.com: budget", BOB = "bob@example.com: Lunch with carol@example.com",
    CAROL = "carol@example.com: Agenda";
  
  @Rule
  public final GreenMailRule greenMail = new GreenMailRule(ServerSetupTest.IMAP);
  
  // The server's order: bob, alice, carol.
  @Before
  public void deliverMessages() throws Exception
  {
    this.greenMail.setUser("user", "secret");
    Store store = Session.getInstance(System.getProperties()).getStore(new URLName(STORE));
    store.connect();
    store.getFolder("INBOX").appendMessages(new Message[] {message(BOB, 1, Flag.SEEN), message(ALICE, 3, Flag.DRAFT),
      message(CAROL, 2, Flag.FLAGGED)});
    store.close();
    setAccount(STORE, "SORT_DATE");
  }
  
  static Message message(String row, int day, Flag flag) throws Exception
  {
    MimeMessage message = new MimeMessage((Session) null);
    message.setFrom(row.split(": ")[0]);
    message.setSubject(row.split(": ")[1]);
    message.setSentDate(new Date(day * 86400000L));
    message.setText("text");
    message.setFlag(flag, true);
    return message;
  }
  
  static void setAccount(String storeUri, String sortType)
  {
    RuntimeEnvironment.getApplication().getSharedPreferences("account", 0).edit().putString("storeUri", storeUri)
      .putString("sortType", sortType).commit();
  }
  
  static MessageListFragment start(ActivityController<MessageListActivity> controller)
  {
    return (MessageListFragment) controller.setup().get().getFragmentManager().findFragmentById(android.R.id.content);
  }
  
  // Drags the list down, then lets the mail job work.
  static List<String> pull(MessageListFragment fragment, BooleanSupplier done) throws Exception
  {
    for (int y = 10; y <= 820; y += 10) {
      fragment.mPullToRefreshView.dispatchTouchEvent(MotionEvent.obtain(0, 0, y == 10 ? 0 : y > 810 ? 1 : 2, 0, y, 0));
    }
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
    List<String> rows = new ArrayList<>();
    for (int i = 0; i < fragment.mAdapter.getCount(); i++) {
      rows.add(fragment.mAdapter.getItem(i));
    }
    return rows;
  }
  
  @Test
  public void refreshBroadcastRedrawsTheListUntilPaused()
  {
    ActivityController<MessageListActivity> controller = Robolectric.buildActivity(MessageListActivity.class);
    MessageListFragment fragment = start(controller);
    List<String> changes = new ArrayList<>();
    fragment.mAdapter.registerDataSetObserver(new DataSetObserver() {
      @Override
      public void onChanged()
      {
        changes.add("changed");
      }
    });
    for (int i = 0; i < 2; i++) {
      fragment.getActivity().sendBroadcast(new Intent(MessageListFragment.ACTION_REFRESH));
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(1, changes.size());
      controller.pause();
    }
  }
  
  @Test
  public void pullChecksMailNewestFirst() throws Exception
  {
    MessageListFragment fragment = start(Robolectric.buildActivity(MessageListActivity.class));
    assertEquals(List.of(ALICE, CAROL, BOB), pull(fragment, () -> !fragment.mPullToRefreshView.isRefreshing()));
    assertEquals("3 messages", fragment.mFooterView.getText().toString());
  }
  
  @Test
  public void sortsByTextAndFlagKeepingTheServerOrderInTies() throws Exception
  {
    setAccount(STORE, "SORT_SUBJECT");
    assertEquals(List.of(CAROL, ALICE, BOB), MessageListFragment.listMessages(new Account(RuntimeEnvironment.getApplication()), null));
    setAccount(STORE, "SORT_FLAGGED");
    assertEquals(List.of(CAROL, BOB, ALICE), MessageListFragment.listMessages(new Account(RuntimeEnvironment.getApplication()), null));
  }
  
  @Test
  public void wrongPasswordShowsTheToast() throws Exception
  {
    setAccount("imap://user:wrong@127.0.0.1:3143", "SORT_DATE");
    MessageListFragment fragment = start(Robolectric.buildActivity(MessageListActivity.class));
    assertEquals(List.of(), pull(fragment, () -> ShadowToast.getLatestToast() != null));
    assertEquals("Could not get messages from the mail server", ShadowToast.getTextOfLatestToast());
  }
  
  @Test
  public void searchShowsOnlyTheServersMatches() throws Exception
  {
    Intent search = new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "carol@example.com");
    MessageListFragment fragment = start(Robolectric.buildActivity(MessageListActivity.class, search));
    assertEquals(List.of(CAROL, BOB), pull(fragment, () -> fragment.mFooterView.getText().length() > 0));
  }
}
