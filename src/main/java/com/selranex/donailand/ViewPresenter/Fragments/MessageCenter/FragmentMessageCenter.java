/*
 * Shows the stored messages in a vertical list and opens a dialog for the one tapped. onCreateView
 * inflates the list. onViewCreated then injects the presenter, adapter and layout manager, wires
 * the list and asks the presenter to load, and the presenter answers through setMessages and
 * setMessage. Row clicks come back from the adapter to this fragment, which shows the dialog and
 * passes unread or deleted messages on to the presenter.
 */
package com.selranex.donailand.ViewPresenter.Fragments.MessageCenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selranex.donailand.App.DonailandApplication;
import com.selranex.donailand.Components.DaggerFragmentComponent;
import com.selranex.donailand.Extra.Extra;
import com.selranex.donailand.Extra.LinearSpaceDecoration;
import com.selranex.donailand.Models.Message;
import com.selranex.donailand.Modules.FragmentModule;
import com.selranex.donailand.R;
import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHomeInterface;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterMessage;
import com.selranex.donailand.ViewPresenter.Dialog.DialogMessage;

import java.util.List;

import javax.inject.Inject;

public class FragmentMessageCenter extends Fragment implements FragmentMessageCenterInterface,
        AdapterMessage.OnMessageClickListener {
    /**
     * These three fields are set only by the injection in onViewCreated and must not be touched
     * before it. They are package-private so the members injector can assign them directly.
     */
    @Inject
    FragmentMessageCenterPresenter presenter;
    @Inject
    AdapterMessage adapter;
    @Inject
    LinearLayoutManager layoutManager;

    private RecyclerView messageRv;

    /**
     * Casts the host, so the fragment must sit in an activity that implements
     * ActivityHomeInterface or this throws ClassCastException.
     */
    public ActivityHomeInterface getParentActivity() {
        return (ActivityHomeInterface) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The layout's root is the RecyclerView itself, so the inflated view is both kept as
        // messageRv and returned as the fragment's view.
        messageRv = (RecyclerView) inflater.inflate(R.layout.fragment_message_center, null);
        return messageRv;
    }

    @Override
    public void onDeleteMessageClick(Message message, int position) {
        // The presenter deletes the message from the database first, and then the adapter drops
        // the row at the same position.
        presenter.onDeleteMessageClick(message,position);
        adapter.removeItemAt(position);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDestroy();
    }

    @Override
    public void onMessageClick(Message message, int position) {
        DialogMessage dialog = new DialogMessage(getActivity());
        // Content longer than the integer resource gets a dialog sized to nearly fill the window.
        // For example, with a 1080-pixel-wide window and a 16 dp margin that converts to 48
        // pixels, the dialog is 1032 pixels wide.
        if (message.getContent().length() > getResources()
                .getInteger(R.integer.message_dialog_max_content_length)) {
            dialog = new DialogMessage(getActivity(), Extra.getWindowWidth(getActivity())
                    - Extra.dipsToPixels(getActivity(), 16),
                    Extra.getWindowHeight(getActivity()) - Extra.dipsToPixels(getActivity(), 100));
        }

        dialog.setMessage(message);
        dialog.show();

        // Already-read messages only open the dialog and cause no database write.
        if (!message.isRead()) {
            presenter.onMessageClick(message, position);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must run first, because the lines below use presenter, adapter and
        // layoutManager.
        DaggerFragmentComponent
                .builder()
                .applicationComponent
                        (DonailandApplication.getApplication(getActivity()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);

        getParentActivity()
                .setPageTitle(getString(R.string.messages),R.drawable.ic_notification_accent);

        messageRv.setLayoutManager(layoutManager);
        messageRv.setAdapter(adapter);
        messageRv.addItemDecoration(new LinearSpaceDecoration(Extra
                .dipsToPixels(getContext(), 8), LinearLayoutManager.VERTICAL));
        adapter.setOnMessageClickListener(this);

        presenter.onCreate();
    }

    @Override
    public void setMessage(Message message, int position){
        adapter.setMessage(message,position);
    }

    @Override
    public void setMessages(List<Message> messageList) {
        adapter.setMessages(messageList);
    }
}
