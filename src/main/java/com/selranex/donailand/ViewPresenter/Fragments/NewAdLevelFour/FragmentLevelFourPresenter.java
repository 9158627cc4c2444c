/*
 * Validates and stores the contact details of the fourth form step. The host activity calls onNext
 * or onPrevious through LevelChangeListener. onNext runs validateData, which reads the view, flags
 * bad fields and shows at most one message. Only when validation succeeds does it copy all four
 * fields into the activity's advertisement and move to the next page.
 */
package com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelFour;

import android.content.Context;
import android.util.Patterns;

import com.selranex.donailand.Extra.Extra;
import com.selranex.donailand.R;
import com.selranex.donailand.Scopes.ActivityContext;
import com.selranex.donailand.Scopes.FragmentScope;
import com.selranex.donailand.ViewPresenter.MVP.BasePresenter;
import com.selranex.donailand.ViewPresenter.MVP.LevelChangeListener;

import javax.inject.Inject;

@FragmentScope
public class FragmentLevelFourPresenter extends BasePresenter implements LevelChangeListener {

    private FragmentLevelFourInterface view;

    @Inject
    FragmentLevelFourPresenter(@ActivityContext Context context, FragmentLevelFourInterface view) {
        super(context);
        this.view = view;
    }

    private boolean isStringInvalid(String string) {
        // Null or empty counts as invalid; text made only of spaces passes.
        return string == null || string.length() <= 0;
    }

    /**
     * Telegram and Instagram are copied as typed, without checks, and an empty link is stored as
     * an empty string.
     */
    private void saveData() {
        view.getParentActivity().getAdvertisement().setPhone(view.getPhone());
        view.getParentActivity().getAdvertisement().setLink(view.getLink());
        view.getParentActivity().getAdvertisement().setTelegramLink(view.getTelegram());
        view.getParentActivity().getAdvertisement().setInstagramLink(view.getInstagram());
    }

    /**
     * Every check runs even after one fails, so several fields can be flagged at once, but message
     * keeps only the last text set. For example, an empty phone together with a bad link shows
     * wrong_value, not fill_all_required.
     */
    private boolean validateData() {
        boolean isValid = true;
        String message = "";
        String phone = view.getPhone();
        String link = view.getLink();

        if (isStringInvalid(phone)) {
            message = getContext().getString(R.string.fill_all_required);
            view.setPhoneError();
            isValid = false;
        } else {
            // The phone must pass Extra.isNumeric and be exactly 11 characters long; 10 or 12
            // digits are rejected.
            if (!Extra.isNumeric(phone) || (phone.length() != 11)) {
                message = getContext().getString(R.string.wrong_value);
                view.setPhoneError();
                isValid = false;
            }
        }

        // The link is optional and is checked against Patterns.WEB_URL only when it is non-empty.
        if (link != null && link.length() > 0) {
            if (!Patterns.WEB_URL.matcher(link).matches()) {
                message = getContext().getString(R.string.wrong_value);
                view.setLinkError();
                isValid = false;
            }
        }

        // An empty message means every check passed, so nothing is shown.
        if (!isStringInvalid(message))
            view.setMessage(message);
        return isValid;
    }

    @Override
    public void onNext() {
        if (!validateData())
            return;
        saveData();
        view.gotoNextPage();
    }

    @Override
    public void onPrevious() {
        view.gotoPreviousPage();
    }
}
