package com.dordalor.mail.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.app.SearchManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dordalor.mail.Account;
import com.dordalor.mail.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import jakarta.mail.Flags.Flag;
import jakarta.mail.Folder;
import jakarta.mail.Message;
import jakarta.mail.MessagingException;
import jakarta.mail.Session;
import jakarta.mail.Store;
import jakarta.mail.URLName;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.search.FromStringTerm;
import jakarta.mail.search.OrTerm;
import jakarta.mail.search.SearchTerm;
import jakarta.mail.search.SubjectTerm;

import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.stream.Collectors;

public class MessageListFragment
  extends Fragment
{
  // Asks the list to redraw; sent by the app or by "am broadcast -a".
  public static final String ACTION_REFRESH = "com.dordalor.mail.action.REFRESH_MESSAGE_LIST";
  
  private final MessageListHandler mHandler = new MessageListHandler(this);
  private final MessageListActivityListener mListener = new MessageListActivityListener(this);
  private final BroadcastReceiver mReceiver = new RefreshReceiver(this);
  PullToRefreshListView mPullToRefreshView;
  ArrayAdapter<String> mAdapter;
  TextView mFooterView;
  // The search query, or null when the list shows the inbox.
  private String mQuery;
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    Activity activity = getActivity();
    this.mQuery = activity.getIntent().getStringExtra(SearchManager.QUERY);
    this.mPullToRefreshView = new PullToRefreshListView(activity);
    this.mFooterView = new TextView(activity);
    this.mPullToRefreshView.getRefreshableView().addFooterView(this.mFooterView);
    this.mAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1);
    this.mPullToRefreshView.setAdapter(this.mAdapter);
    this.mPullToRefreshView.setOnRefreshListener(this.mQuery != null ? new RemoteSearchRefreshListener(this) : new CheckMailRefreshListener(this));
    return this.mPullToRefreshView;
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
    getActivity().registerReceiver(this.mReceiver, new IntentFilter(ACTION_REFRESH), Context.RECEIVER_EXPORTED);
  }
  
  @Override
  public void onPause()
  {
    getActivity().unregisterReceiver(this.mReceiver);
    super.onPause();
  }
  
  void updateFooter(String message)
  {
    this.mFooterView.setText(message);
  }
  
  public void checkMail()
  {
    loadMessages(null);
  }
  
  public void onRemoteSearchRequested()
  {
    loadMessages(new OrTerm(new SubjectTerm(this.mQuery), new FromStringTerm(this.mQuery)));
  }
  
  // Reads the inbox, or only what the server finds for the term, on a background thread.
  private void loadMessages(SearchTerm term)
  {
    Account account = new Account(getActivity());
    new Thread(() -> {
      try {
        this.mListener.loadMessagesFinished(listMessages(account, term));
      } catch (MessagingException e) {
        this.mListener.loadMessagesFailed();
      }
      this.mHandler.post(() -> this.mPullToRefreshView.onRefreshComplete());
    }).start();
  }
  
  static List<String> listMessages(Account account, SearchTerm term)
    throws MessagingException
  {
    Store store = Session.getInstance(new Properties()).getStore(new URLName(account.storeUri));
    store.connect();
    try {
      Folder inbox = store.getFolder("INBOX");
      inbox.open(Folder.READ_ONLY);
      Message[] messages = term == null ? inbox.getMessages() : inbox.search(term);
      List<Map.Entry<Comparable, String>> rows = new ArrayList<>();
      for (Message message : messages) {
        String row = InternetAddress.toString(message.getFrom()) + ": " + message.getSubject();
        rows.add(new AbstractMap.SimpleEntry<>(sortKey(message, account.sortType), row));
      }
      inbox.close(false);
      // The sort is stable, so ties keep the server's order.
      rows.sort(Map.Entry.comparingByKey());
      return rows.stream().map(Map.Entry::getValue).collect(Collectors.toList());
    } finally {
      store.close();
    }
  }
  
  // Smaller keys come first.
  static Comparable sortKey(Message message, Account.SortType type)
    throws MessagingException
  {
    switch (SortTypeSwitchMap.$SwitchMap$com$dordalor$mail$Account$SortType[type.ordinal()]) {
      case 1:
        return -message.getReceivedDate().getTime();
      case 2:
        return message.isMimeType("multipart/mixed") ? 0 : 1;
      case 3:
        return message.isSet(Flag.FLAGGED) ? 0 : 1;
      case 4:
        return String.valueOf(InternetAddress.toString(message.getFrom())).toLowerCase(Locale.ROOT);
      case 5:
        return String.valueOf(message.getSubject()).toLowerCase(Locale.ROOT);
      case 6:
        return message.isSet(Flag.SEEN) ? 1 : 0;
      case 7:
        return -message.getSentDate().getTime();
      default:
        return 0;
    }
  }
  
  static class MessageListHandler
    extends Handler
  {
    final WeakReference<MessageListFragment> mFragment;
    
    MessageListHandler(MessageListFragment fragment)
    {
      super(Looper.getMainLooper());
      this.mFragment = new WeakReference<MessageListFragment>(fragment);
    }
    
    public void updateFooter(String message)
    {
      post(new MessageListFragment$MessageListHandler$1(this, message));
    }
  }
  
  // The mail jobs report to it from their background thread.
  static class MessageListActivityListener
  {
    final MessageListFragment fragment;
    
    MessageListActivityListener(MessageListFragment fragment)
    {
      this.fragment = fragment;
    }
    
    void loadMessagesFinished(List<String> rows)
    {
      this.fragment.mHandler.post(() -> {
        this.fragment.mAdapter.clear();
        this.fragment.mAdapter.addAll(rows);
      });
      this.fragment.mHandler.updateFooter(this.fragment.mAdapter.getContext().getString(R.string.message_count, rows.size()));
    }
    
    void loadMessagesFailed()
    {
      this.fragment.mHandler.post(new CheckMailFailedToast(this));
    }
  }
}
