package com.quarenor.base.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.quarenor.R;
import com.quarenor.proto.GenericDialogRequestButtonModel;
import com.quarenor.proto.GenericDialogRequestModel;
import com.quarenor.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReactGenericDialog extends FancyDialog {
	public static final String ARGUMENT_REQUEST = "request";
	GenericDialogRequestModel request;

	/**
	 * Fails immediately if the request argument is missing, because every later step and
	 * onViewCreated read the request field.
	 */
	@SuppressWarnings("rawtypes") @Override public DialogStructure onCreateFancyDialog(final Bundle savedInstanceState) {
		request = (GenericDialogRequestModel)getArguments().get(ARGUMENT_REQUEST);

		if(null == request) {
			throw new NullPointerException("Request argument should be passed to the ReactGenericDialog");
		}

		Builder builder = new Builder();

		// Icon
		if (request.getIcon() != null) {

			// A drawable from a ReactNative asset
			if (request.getIcon().getFile() != null) {
				int drawable = getReactDrawableResourceIdByFileName(request.getIcon().getFile());
				builder.setIcon(drawable)
						.setIconColor(R.color.transparent)
						.setIconBackgroundResourceId(R.color.transparent);
			}
			// An image CDN url
			if (request.getIcon().getUrl() != null) {
				// When a file icon was also resolved, it becomes the background placeholder behind
				// the URL image and the plain icon is cleared, so only one is drawn. A file name
				// that resolves to no drawable gives 0 here and keeps oval_white.
				int defaultImage = R.drawable.oval_white;
				if (builder.icon > 0) {
					defaultImage = builder.icon;
					builder.icon = 0;
				}
				builder.setIconUrl(request.getIcon().getUrl())
						.setIconColor(R.color.transparent)
						.setIconBackgroundResourceId(defaultImage);
			}
		}

		// The subicon
		if (request.getSubIcon() != null && request.getSubIcon().getFile() != null) {
			int drawable = getReactDrawableResourceIdByFileName(request.getSubIcon().getFile());
			builder.setSubIcon(drawable)
					.setSubIconColor(R.color.transparent)
					.setSubIconBackgroundResourceId(R.drawable.oval_white);
		}

		// Middle area
		if(request.getTitle() != null) {
			builder.setTitle(request.getTitle().getText());
			builder.setTitleColor(request.getTitle().getColor());
		}

		if(request.getMessage() != null) {
			builder.setMessage(request.getMessage().getText());
			builder.setMessageColor(request.getMessage().getColor());
		}

		// Buttons
		if(request.getButtons() != null) {
			for(int x = 0; x < request.getButtons().length; x++) {
				final GenericDialogRequestButtonModel button = request.getButtons()[x];
				builder.addCustomButton(button.getText(), button.getTextColor(), button.getBackgroundColor(), button.getBorderColor(),
						button.getBellowButtonText() != null ? button.getBellowButtonText().getText() : null, // optional button substring
						button.getBellowButtonText() != null ? button.getBellowButtonText().getColor() : null,
						new DialogInterface.OnClickListener() {
							// The payload is a Pair of the pressed button's key and the current
							// input value: trimmed text, a rating, or null when the request has no
							// input.
							@Override public void onClick(DialogInterface dialogInterface, int i) {
								Object additionalData = null;
								if(request.getInput() != null) {
									switch(request.getInput().getType()) {

										case TEXT:
											additionalData = getTextInputData();
											break;

										case RATING:
											additionalData = getRatingInputData();
											break;
									}
								}

								ReactGenericDialog.this.onPositiveAction(new Pair(button.getKey(), additionalData));
							}
						});
			}
		}

		// Deal
		if(request.getDeal() != null) {
			builder.setHasDeal(true);
			builder.setDealTitle(request.getDeal().getTitle());
			builder.setDealMessage(request.getDeal().getMessage());
		}

		// Input
		if(request.getInput() != null) {
			switch(request.getInput().getType()) {
				case TEXT:
					builder.setDialogCustomContent(getTextInputView());

					break;
				case RATING:
					builder.setDialogCustomContent(getRatingInputView());

					break;
				// Only TEXT and RATING have views. Any other input type stops dialog creation.
				default:
					throw new NullPointerException("Using unimplemented GenericDialogRequestInputType");
			}
		}

		return builder.create();
	}

	/**
	 * Listeners are attached here because they look up the input and the button container inside
	 * the created view. This relies on request having been set in onCreateFancyDialog.
	 */
	@Override public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		if(request.getInput() != null) {
			switch(request.getInput().getType()) {

				case TEXT:
					addTextInputViewFunctionality(view);
					break;

				case RATING:
					addRatingInputViewFunctionality(view);
					break;
			}
		}
	}


	/**
	 * Rewrites a file resource path (e.g. images/foo.jpg) to a drawable identifier integer
	 *
	 * @param file Resource file path
	 */
	protected int getReactDrawableResourceIdByFileName(String file) {
		// The file name must contain a dot. Without one, lastIndexOf returns -1 and substring
		// throws. For example, "images/foo.jpg" becomes "images_foo". An unknown name returns 0.
		file = file.replaceAll("/", "_");
		file = file.substring(0, file.lastIndexOf('.')); // Remove extension
		return getResources().getIdentifier(file, "drawable", getContext().getPackageName());
	}

	/**
	 * Returns a user interface to provide Text data as request input
	 */
	protected View getTextInputView() {
		return getActivity().getLayoutInflater().inflate(R.layout.layout_matchdialog_input, null);
	}

	/**
	 * Retrieves the inputted text for a text input as request input
	 */
	protected String getTextInputData() {
		EditText input = (EditText)getView().findViewById(R.id.matchdialog_input);
		return input.getText().toString().trim();
	}

	/**
	 * Adds various listeners for text input, among which inputvalidation, so interacting buttons become disabled
	 *
	 * @param root View containing an EditTextto add listeners to
	 */
	protected void addTextInputViewFunctionality(View root) {
		final EditText input = (EditText)root.findViewById(R.id.matchdialog_input);
		final List<Button> defaultButtons = getInputLinkedButtons(root);

		TextWatcher textChangedListener = new TextWatcher() {
			@Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				String value = (charSequence == null) ? "" : charSequence.toString().trim();
				for(Button button : defaultButtons) {
					button.setEnabled(value.length() > 0);
				}
			}

			@Override public void afterTextChanged(Editable editable) {

			}
		};
		// The listener is attached before the prefilled text is set, so the prefill is validated
		// as well. Whitespace-only text counts as empty and disables the linked buttons.
		input.addTextChangedListener(textChangedListener);

		if(request.getInput().getData() != null) {
			input.setText((String)request.getInput().getData());
		}

		if(request.getInput().getPlaceholder() != null) {
			input.setHint(request.getInput().getPlaceholder());
		}

		// Initial check
		textChangedListener.onTextChanged(input.getText().toString(), 0, 0, 0);
	}

	/**
	 * Returns a user interface to provide Rating data as request input
	 */
	protected View getRatingInputView() {
		return getActivity().getLayoutInflater().inflate(R.layout.layout_ratetheapp_rating, null);
	}

	/**
	 * Retrieves the rating for a rating dialog
	 */
	protected Integer getRatingInputData() {
		RatingBar ratingBar = (RatingBar)getView().findViewById(R.id.ratetheapp_ratingbar);
		int rating = Math.round(ratingBar.getRating());
		// An unrated bar (0 stars) reports null instead of 0.
		return rating > 0 ? rating : null;
	}

	/**
	 * Adds various listeners for rating input, among which inputvalidation, so interacting buttons become disabled
	 *
	 * @param root View containing a RatingBar to add listeners to
	 */
	protected void addRatingInputViewFunctionality(View root) {
		RatingBar ratingBar = ((RatingBar)root.findViewById(R.id.ratetheapp_ratingbar));
		final List<Button> defaultButtons = getInputLinkedButtons(root);

		RatingBar.OnRatingBarChangeListener listener = new RatingBar.OnRatingBarChangeListener() {
			@Override public void onRatingChanged(RatingBar ratingBar, float number, boolean fromUser) {
				// A fractional rating from the user is rounded up to a whole star, so 2.5 becomes
				// 3. The setRating call re-enters this listener with a whole number, so there is
				// no further rounding.
				if(fromUser && Math.ceil(number) != number) {
					ratingBar.setRating((float)Math.ceil(number));
				}

				for(Button button : defaultButtons) {
					button.setEnabled(number > 0);
				}
			}
		};
		ratingBar.setOnRatingBarChangeListener(listener);

		if(request.getInput().getData() != null) {
			// Prefilled rating data must be a Double. The initial check below passes fromUser
			// true, so a prefilled 3.2 is also rounded up to 4.
			ratingBar.setRating(((Double)request.getInput().getData()).floatValue());
		}

		// Produces an initial check
		listener.onRatingChanged(ratingBar, ratingBar.getRating(), true);
	}

	/**
	 * Gets a list of Buttons that interact with available user-input selected by a request
	 *
	 * @param root View containing Buttons to get
	 */
	protected List<Button> getInputLinkedButtons(View root) {
		// Returns an empty list unless the request has buttons, an input and at least one key
		// requiring input.
		List<Button> buttons;

		// Is the button linked to a certain input?
		if(request.getButtons() != null && request.getButtons().length > 0 && request.getInput() != null && request.getInput().getButtonKeysThatRequireInput() != null && request.getInput().getButtonKeysThatRequireInput().length > 0) {
			// Loop to find buttons, use position in array to identify them
			LinearLayout buttonContainer = (LinearLayout)root.findViewById(R.id.dialog_fancy_buttoncontainer);
			int childCount = buttonContainer.getChildCount();
			buttons = new ArrayList<>();

			// Loop through layout container with buttons
			int index = -1;
			for(int x = 0; x < childCount; x++) {
				View child = buttonContainer.getChildAt(x);

				// If a button that requires input, add it to the result
				if(child instanceof Button) {
					// The n-th Button child is matched to the n-th request button, so the
					// container must hold the buttons in the order they were added. Non-button
					// children are skipped. Extra Buttons beyond the request's buttons would index
					// past the array.
					index++;
					if(Arrays.asList(request.getInput().getButtonKeysThatRequireInput()).contains(request.getButtons()[index].getKey())) {
						buttons.add((Button)child);
					}
				}
			}

		} else {
			buttons = new ArrayList<>(0);
		}

		return buttons;
	}
}
