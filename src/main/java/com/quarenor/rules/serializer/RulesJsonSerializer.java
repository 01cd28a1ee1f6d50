package com.quarenor.rules.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.quarenor.rules.RuleDefinition;
import com.quarenor.util.StringUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Turns the rules JSON object, keyed by rule name, into a list of RuleDefinition that each carry
 * their own name.
 */
public class RulesJsonSerializer {

    private final Gson gson;

    /**
     * Constructor of the class {@link RulesJsonSerializer}.
     */
    @Inject
    public RulesJsonSerializer() {
        GsonBuilder builder = new GsonBuilder();
        builder.serializeNulls(); // this is necessary otherwise null values are ignored when serializing
        gson = builder.create();
    }

    /**
     * Transform a String (that is in JSON format) into a {@link RuleDefinition} collection.
     *
     * @param response A JSON representation as String.
     * @return A list of {@link RuleDefinition}.
     */
    public ArrayList<RuleDefinition> fromJsonToRules(String response) {

        /**
         * We receive the following JSON as response:
         * {
         *  "chat.receive": {
         *      "type": "boolean",
         *      "options": {
         *          "value": true
         *      }
         *   },
         *  "chat.send": {
         *      "type": "boolean",
         *      "options": {
         *          "value": true
         *      }
         *   }
         * }
         *
         * We want to have a list of {@link RuleDefinition}.
         *
         */
        ArrayList<RuleDefinition> namedRuleDefinitions;

        // Empty input gives null, not an empty list, so callers must check for null.
        if (StringUtil.isEmpty(response)) {
            namedRuleDefinitions = null;
        } else {

            // The anonymous TypeToken subclass keeps the generic types; with a raw HashMap Gson
            // would build plain maps instead of RuleDefinition values.
            Type apiResponseType = new TypeToken<HashMap<String, RuleDefinition>>(){}.getType();

            // Malformed JSON makes Gson throw JsonSyntaxException, which is not caught here.
            HashMap<String, RuleDefinition> rules = gson.fromJson(response, apiResponseType);
            /**
             * At this point we obtain a {@link HashMap} that has the following structure:
             * Key: chat.receive, Value: RuleDefinition entity, with type and options properties
             * Key: chat.send, Value: RuleDefinition entity, with type and options properties
             *
             * We don't want to have a map, but a list. Thus we create an ArrayList out of this Map, and populate
             * each RuleDefinition entity with its name (key of the map).
             */
            namedRuleDefinitions = new ArrayList<>(rules.size());
            // The list follows HashMap iteration order, so it need not match the order of keys in
            // the JSON.
            for (Map.Entry<String, RuleDefinition> entry : rules.entrySet()) {
                // A new instance is built because the name exists only as the map key, not inside
                // each value.
                RuleDefinition namedRuleDefinition = RuleDefinition.newInstance(
                        entry.getKey(),
                        entry.getValue().getType(),
                        entry.getValue().getOptions());
                namedRuleDefinitions.add(namedRuleDefinition);
            }
        }
        return namedRuleDefinitions;
    }
}
