/*
 * Shows the user's editable profile details as a list of category headers, each followed by its
 * entries, and loads them the first time the page becomes visible. The presenter delivers
 * categories to setData and settings to setSettings. onItemClick opens a dialog or a picker
 * activity chosen by the entry's type, and each confirmed change goes through pushUpdatedEntry,
 * which patches the cached categories, swaps the row in the adapter and asks the presenter to
 * persist it. Job and location picks come back through onActivityResult, so the tapped entry and
 * its position are kept in fields across that round trip.
 */
package com.quarenor.ownprofile.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import be.midelin.intentbuilder.Flow;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hannesdorfmann.mosby.mvp.viewstate.lce.LceViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.lce.data.SerializeableLceViewState;
import com.quarenor.R;
import com.quarenor.base.dialog.DateDialog;
import com.quarenor.base.dialog.DialogAction;
import com.quarenor.base.dialog.DialogFactory;
import com.quarenor.base.dialog.DialogListener;
import com.quarenor.base.dialog.FillInSomethingDialog;
import com.quarenor.base.dialog.NormalItemChoice;
import com.quarenor.base.dialog.NormalMultipleChoiceDialog;
import com.quarenor.base.dialog.NormalSingleChoiceDialog;
import com.quarenor.base.dialog.NumberPickerDialog;
import com.quarenor.base.fragment.BaseMvpLceViewStateFragment;
import com.quarenor.di.user.UserComponent;
import com.quarenor.di.user.UserModule;
import com.quarenor.l18n.Sentence;
import com.quarenor.proto.JobModel;
import com.quarenor.proto.LocationModel;
import com.quarenor.proto.SettingsModel;
import com.quarenor.user.ProfileDetailEditEntry;
import com.quarenor.user.ProfileEditDetailCategory;
import com.quarenor.util.Snacks;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class DetailsProfileFragment extends BaseMvpLceViewStateFragment<ListView, ArrayList<ProfileEditDetailCategory>, DetailsProfileView, DetailsProfilePresenter> implements DetailsProfileView, AdapterView.OnItemClickListener {
  /**
   * Request codes that let onActivityResult tell the two picker activities apart.
   */
  private static final int PICK_LOCATION = 1;
  private static final int PICK_JOB = 2;

  /**
   * Null until the first successful load; loadData and onVisibleToUserChanged treat null as
   * "nothing loaded yet".
   */
  private ArrayList<ProfileEditDetailCategory> categories;
  private DetailsAdapter adapter;
  /**
   * Holds the birthday and gender change permissions read in onItemClick; the presenter sets it
   * right after setData and again after each permission update.
   */
  private SettingsModel settings;
  private boolean isVisibleToUser;
  /**
   * The job and location entries and their list positions are remembered when a picker activity is
   * launched, so onActivityResult knows which row to update.
   */
  private ProfileDetailEditEntry jobEntry;
  private ProfileDetailEditEntry locationEntry;
  private int jobEntryPosition;
  private int locationEntryPosition;

  private Unbinder unbinder;

  @Override
  public void initializeAndInject() {
    // The user-scoped component is built once, from the activity component plus a UserModule, and
    // reused on later calls; createPresenter reads it, so injection has to run before the
    // presenter is created.
    initializeComponent();
    getActivityComponent().inject(this);
    if (component == null) {
      component = getActivityComponent().plus(new UserModule());
    }
    component.inject(this);
  }

  UserComponent component;

  @Override
  @NonNull
  public DetailsProfilePresenter createPresenter() {
    return component.detailsPresenter();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_profile_details, container, false);
    unbinder = ButterKnife.bind(this, v);
    return v;
  }

  @Override
  @CallSuper
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Nested scrolling lets the list cooperate with an enclosing scrolling parent.
    ViewCompat.setNestedScrollingEnabled(contentView, true);
    contentView.setOnItemClickListener(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override
  protected void onVisibleToUserChanged(View contentView, boolean visibleToUser) {
    isVisibleToUser = visibleToUser;
    // Loads only when the page becomes visible with nothing cached, so hiding and showing the page
    // again does not reload.
    if (isVisibleToUser && categories == null) {
      loadData(false);
    }
  }

  @Override
  public LceViewState<ArrayList<ProfileEditDetailCategory>, DetailsProfileView> createViewState() {
    // The serializable view state stores the loaded categories, so they can be restored through
    // getData and setData instead of loading again.
    return new SerializeableLceViewState<>();
  }

  /**
   * Get the loaded categories
   *
   * @return the categories
   */
  @Override
  public ArrayList<ProfileEditDetailCategory> getData() {
    return categories;
  }

  /**
   * Load data into the adapter
   *
   * @param data list
   */
  @Override
  public void setData(ArrayList<ProfileEditDetailCategory> data) {
    categories = data;
    // Flattens the categories into adapter items, one String header per category followed by its
    // entries in the details map's iteration order. Example: two categories with 3 and 2 entries
    // give 7 items, with headers at positions 0 and 4.
    List<Object> list = new ArrayList<>();
    for (ProfileEditDetailCategory category : categories) {
      // The category whose id is "id" gets a localized header text instead of its own category
      // name.
      if (category.getId().equalsIgnoreCase("id")) {
        list.add(Sentence.get(getContext(), R.string.theirprofile_details_id_category));
      } else {
        list.add(category.getCategory());
      }
      for (Map.Entry<String, ProfileDetailEditEntry> entry : category.getDetails().entrySet()) {
        list.add(entry.getValue());
      }
    }
    // A new adapter replaces the old one on every load, so positions stored earlier refer to the
    // previous list.
    adapter = new DetailsAdapter(getContext(), list);
    contentView.setAdapter(adapter);
  }

  @Override
  protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
    return errorMessageFactory.create(getContext(), e);
  }

  @Override
  public void loadData(boolean pullToRefresh) {
    // Same guard as onVisibleToUserChanged, so a pull-to-refresh call does nothing once categories
    // are set.
    if (isVisibleToUser && categories == null) {
      getPresenter().loadUser(pullToRefresh);
    }
  }

  @Override
  public void setSettings(SettingsModel settings) {
    this.settings = settings;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {
    // Header rows are Strings and ignore clicks.
    if (!(adapter.getItem(position) instanceof String)) {
      final ProfileDetailEditEntry entry = (ProfileDetailEditEntry) adapter.getItem(position);
      // The type checks are separate ifs rather than else-ifs, but since each compares the same
      // type string with a different literal, at most one branch runs.
      if (entry.getType().equals("text")) {
        FillInSomethingDialog dialog = DialogFactory.getFillInSomethingDialog(entry.getLabel(), entry.getValueAsString(), new DialogListener() {
          @Override
          public void onAction(DialogAction action) {
            if (action.action.equals(DialogAction.Action.POSITIVE)) {
              entry.setValue(action.getData());
              pushUpdatedEntry(entry, position);
            }
          }
        });
        dialog.show(getActivity().getSupportFragmentManager());
      }
      if (entry.getType().equals("date")) {
        if (entry.getId().equalsIgnoreCase("birthdate")) {
          // Birthday changes are one-shot: confirming the warning first clears the permission
          // through the presenter and then opens the date picker, so cancelling the picker
          // afterwards still uses up the change.
          if (settings.isCanchangebirthday()) {
            DialogFactory.getConfirmSomethingSimpleDialog(entry.getLabel(), Sentence.get(getContext(), R.string.ownprofile_birthday_change_message), new DialogListener() {
              @Override
              public void onAction(DialogAction action) {
                if (action.action.equals(DialogAction.Action.POSITIVE)) {
                  getPresenter().updateCanChangeBirthday(false);
                  showDatePickerDialogForEntry(position, entry);
                }
              }
            }).show(getActivity().getSupportFragmentManager());

          } else {
            Snacks.toast(getContext(), Sentence.get(getContext(), R.string.exception_already_changed_birthday));
          }
        } else {
          showDatePickerDialogForEntry(position, entry);
        }
      }
      if (entry.getType().equals("job")) {
        jobEntry = entry;
        jobEntryPosition = position;
        Flow.launchJobAutoCompleterActivityForResult(this, PICK_JOB, true);
      }
      if (entry.getType().equals("location")) {
        locationEntry = entry;
        locationEntryPosition = position;
        Flow.launchLocationAutoCompleterActivityForResult(this, PICK_LOCATION);
      }
      if (entry.getType().equals("select_single")) {
        final ArrayList<String> labels = new ArrayList<>();
        // checkedItem is the index, in possible-options iteration order, of the last option found
        // among the selected options, and stays 0 when none is selected. Example: options a, b, c
        // with b selected give checkedItem 1.
        int checkedItem = 0;
        int count = 0;
        final ArrayList<NormalItemChoice> normalItemChoiceArrayList = new ArrayList<>();
        for (Map.Entry<String, String> option : entry.getPossibleOptions().entrySet()) {
          boolean hasValue = entry.getSelectedOptions() != null && entry.getSelectedOptions().size() > 0 && entry.getSelectedOptions().containsKey(option.getKey());
          if (hasValue) {
            checkedItem = count;
          }
          normalItemChoiceArrayList.add(new NormalItemChoice(option.getValue(), option.getKey()));
          labels.add(option.getValue());
          count++;
        }
        // The length entry uses a number picker over the option labels instead of a list, and its
        // result is an index into labels.
        if (entry.getId().equalsIgnoreCase("length")) {
          NumberPickerDialog dialog = DialogFactory.getNumberPickerDialog(entry.getLabel(), checkedItem, labels.toArray(new String[]{}), new DialogListener() {
            @Override
            public void onAction(DialogAction action) {
              if (action.action.equals(DialogAction.Action.POSITIVE)) {
                int selected = (int) action.getData();
                entry.setValue(labels.get(selected));
                Map<String, String> selectedOption = new HashMap<>();
                // The stored key is the picked option's map key, found at the same index as its
                // label.
                selectedOption.put(String.valueOf(normalItemChoiceArrayList.get(selected).value), labels.get(selected));
                entry.setSelectedOptions(selectedOption);
                pushUpdatedEntry(entry, position);
              }
            }
          });
          dialog.show(getActivity().getSupportFragmentManager());
        } else if (entry.getId().equalsIgnoreCase("gender")) {
          if (settings.isCanchangegender()) {
            // Copied into a final local because the anonymous listener cannot capture checkedItem,
            // which is reassigned in the loop.
            final int finalCheckedItem = checkedItem;
            DialogFactory.getConfirmSomethingSimpleDialog(entry.getLabel(), Sentence.get(getContext(), R.string.ownprofile_gender_change_message), new DialogListener() {
              @Override
              public void onAction(DialogAction action) {
                if (action.action.equals(DialogAction.Action.POSITIVE)) {
                  getPresenter().updateCanChangeGender(false);
                  showSingleSelectDialogForEntry(position, entry, normalItemChoiceArrayList, finalCheckedItem);
                }
              }
            }).show(getActivity().getSupportFragmentManager());
          } else {
            Snacks.toast(getContext(), Sentence.get(getContext(), R.string.exception_already_changed_gender));
          }
        } else {
          showSingleSelectDialogForEntry(position, entry, normalItemChoiceArrayList, checkedItem);
        }
      }
      if (entry.getType().equals("select_multiple")) {
        final ArrayList<NormalItemChoice> normalItemChoiceArrayList = new ArrayList<>();
        // checked is aligned by index with normalItemChoiceArrayList, since both are filled in the
        // same pass over the possible options.
        boolean[] checked = new boolean[entry.getPossibleOptions().size()];
        int count = 0;
        for (Map.Entry<String, String> option : entry.getPossibleOptions().entrySet()) {
          checked[count] = entry.getSelectedOptions() != null && entry.getSelectedOptions().size() > 0 && entry.getSelectedOptions().containsKey(option.getKey());
          normalItemChoiceArrayList.add(new NormalItemChoice(option.getValue(), option.getKey()));
          count++;
        }
        NormalMultipleChoiceDialog dialog = DialogFactory.getNormalMultipleChoiceDialog(normalItemChoiceArrayList, entry.getLabel(), checked, entry.getMaxSelectedOptions(), entry.getOptionClearsAllElse(), new DialogListener() {
          @Override
          public void onAction(DialogAction action) {
            // There is no POSITIVE check here: any action that carries a non-null selection list
            // is applied, and an empty list stores an empty selection.
            ArrayList<NormalItemChoice> selectedItems = (ArrayList<NormalItemChoice>) action.getData();
            if (selectedItems != null) {
              Map<String, String> selectedOptions = new HashMap<>();
              if (selectedItems.size() > 0) {
                for (NormalItemChoice normalItemChoice : selectedItems) {
                  selectedOptions.put(String.valueOf(normalItemChoice.value), normalItemChoice.text);
                }
              }
              // The same map is stored as both the value and the selected options.
              entry.setValue(selectedOptions);
              entry.setSelectedOptions(selectedOptions);
              pushUpdatedEntry(entry, position);

            }
          }
        });
        dialog.show(getActivity().getSupportFragmentManager());
      }
    }
  }

  /**
   * Shows a single-choice list with checkedItem preselected; a non-null chosen item becomes the
   * entry's text value and its only selected option, keyed by the choice's value.
   */
  private void showSingleSelectDialogForEntry(final int position, final ProfileDetailEditEntry entry, final ArrayList<NormalItemChoice> normalItemChoiceArrayList, int checkedItem) {
    NormalSingleChoiceDialog dialog = DialogFactory.getNormalSingleChoiceDialog(normalItemChoiceArrayList, entry.getLabel(), checkedItem, new DialogListener() {
      @Override
      public void onAction(DialogAction action) {
        NormalItemChoice normalItemChoice = (NormalItemChoice) action.getData();
        if (normalItemChoice != null) {
          entry.setValue(normalItemChoice.text);
          Map<String, String> selectedOption = new HashMap<>();
          selectedOption.put(String.valueOf(normalItemChoice.value), normalItemChoice.text);
          entry.setSelectedOptions(selectedOption);
          pushUpdatedEntry(entry, position);
        }
      }
    });
    dialog.show(getActivity().getSupportFragmentManager());
  }

  private void showDatePickerDialogForEntry(final int position, final ProfileDetailEditEntry entry) {
    // Date values are kept in seconds, so they are scaled to milliseconds for the dialog and the
    // picked Calendar is divided back to seconds. Example: 1000000000 becomes 1000000000000 ms
    // going in.
    DateDialog dialog = DialogFactory.getDateDialog((long) entry.getValue() * 1000, new DialogListener() {
      @Override
      public void onAction(DialogAction action) {
        if (action.action.equals(DialogAction.Action.POSITIVE)) {
          Calendar date = (Calendar) action.getData();
          entry.setValue(date.getTimeInMillis() / 1000);
          pushUpdatedEntry(entry, position);
        }
      }
    });
    dialog.show(getActivity().getSupportFragmentManager());
  }

  /**
   * Writes the entry back into the first category whose details contain its id, keeping
   * categories, which getData hands to the view state, in step with the list.
   */
  private void pushUpdatedEntry(ProfileDetailEditEntry entry, int position) {
    ProfileEditDetailCategory theCategory = null;
    outer:
    for (ProfileEditDetailCategory category : categories) {
      for (String entryId : category.getDetails().keySet()) {
        if (entryId.equals(entry.getId())) {
          theCategory = category;
          break outer;
        }
      }
    }
    if (theCategory != null)
      theCategory.getDetails().put(entry.getId(), entry);
    // Removing and reinserting at the same position makes the adapter redraw that row; remove
    // matches by equals, so position must still be the entry's index in the current adapter.
    adapter.remove(entry);
    adapter.insert(entry, position);
    // Persisting runs in the background and failures are only logged, so the list keeps showing
    // the edited value either way.
    getPresenter().updateEntry(entry);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Results are read only with RESULT_OK, so a cancelled picker leaves the row and the
    // remembered entry unchanged.
    if (requestCode == PICK_LOCATION && resultCode == Activity.RESULT_OK) {
      {
        Timber.v("Location picked");
        LocationModel pickedLocation = (LocationModel) data.getExtras().get("RETURN_LOCATION");
        if (pickedLocation != null && locationEntry != null) {
          locationEntry.setValue(pickedLocation);
          pushUpdatedEntry(locationEntry, locationEntryPosition);
        }
      }
    }
    if (requestCode == PICK_JOB && resultCode == Activity.RESULT_OK) {
      Timber.v("job picked");
      JobModel pickedJob = (JobModel) data.getExtras().get("RETURN_JOB");
      if (pickedJob != null && jobEntry != null) {
        jobEntry.setValue(pickedJob);
        pushUpdatedEntry(jobEntry, jobEntryPosition);
      }
    }
  }
}
