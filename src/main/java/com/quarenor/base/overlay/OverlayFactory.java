/*
 * Builds an EnforcerOverlay for one person, rule and rule definition. The three models travel as
 * serializable entries in the overlay's argument Bundle, and the dialog listener is set directly
 * on the instance.
 */
package com.quarenor.base.overlay;

import android.content.Context;
import android.os.Bundle;

import com.quarenor.base.dialog.DialogListener;
import com.quarenor.proto.PersonModel;
import com.quarenor.proto.RuleModel;
import com.quarenor.rules.EnforcerOverlay;
import com.quarenor.rules.RuleDefinition;

/**
 * Factory for overlays
 */
public class OverlayFactory {

    public static EnforcerOverlay getEnforcerOverlay(
            Context context,
            PersonModel person,
            RuleModel rule,
            RuleDefinition ruleDefinition,
            DialogListener listener) {
        EnforcerOverlay enforcerOverlay = new EnforcerOverlay(context);
        Bundle args = new Bundle();
        // Each value must be Serializable for putSerializable and is stored under its own string
        // key.
        args.putSerializable("definition", ruleDefinition);
        args.putSerializable("rule", rule);
        args.putSerializable("person", person);
        enforcerOverlay.setArguments(args);
        enforcerOverlay.setListener(listener);
        return enforcerOverlay;
    }

}
