package com.quarenor.rules;

import com.quarenor.proto.RuleModel;

import java.io.File;

import rx.Observable;

/**
 * The Rule Service : Rules are handy when you want a predefined user flow to happen.
 * Examples are : Charging the user for the execution of an action (Chat, Send Instant Message, Boost etc.).
 * Rules are needed for example when you want to charge a user for sending sticker, but sending a text message with only letters is free.
 */
public interface RuleService {
    /**
     * This is the rule that will be used when starting the flow.
     */
    String EXTRA_RULE = "com.quarenor.intent.EXTRA_RULE";

    /**
     * This is the rule definition that is sent along when starting the flow.
     */
    String EXTRA_RULE_DEFINITION = "com.quarenor.intent.EXTRA_RULE_DEFINITION";

    /**
     * This is the selected rule button that is sent along when starting the flow.
     */
    String EXTRA_SELECTED_RULE_BUTTON = "com.quarenor.intent.EXTRA_SELECTED_RULE_BUTTON";

    /**
     * This is the target userid that's the result of this rule.
     */
    String EXTRA_USERID = "com.quarenor.intent.USERID";

    /**
     * Fetches the {@link RuleModel} for the given {@param ruleId} and {@param userId}.
     *
     * @return The rule.
     */
    Observable<RuleModel> getRuleFor(final int userId, final String ruleId);

    /**
     * Reads the raw json file and stores it in the {@link RulesRepository}.
     */
    Observable<Boolean> parseRuleFile(File file);

    /**
     * Gets the {@link RuleDefinition} that results from the given {@link RuleModel} by its name.
     */
    Observable<RuleDefinition> getRuleDefinitionByRule(RuleModel rule);

    /**
     * Broadcasts that the rule flow of the given {@param rule} should start.
     * The returned observable emits true when the flow is finished and false when it is cancelled.
     */
    Observable<Boolean> startRuleFlow(final int userId, final RuleModel rule, final RuleDefinition ruleDefinition);

    /**
     * Same as the three-argument form plus the button the user picked; the implementation routes
     * the three-argument call here with a null button. The result only signals once the flow is
     * finished or cancelled, so callers must subscribe before that happens.
     */
    Observable<Boolean> startRuleFlow(final int userId, final RuleModel rule, final RuleDefinition ruleDefinition, final RuleButton selectedRuleButton);

    /**
     * Prepares a new rule flow for the given {@link RuleDefinition} and emits it.
     */
    Observable<RuleDefinition> runWith(final RuleDefinition ruleDefinition);

    /**
     * Finishes the rule flow that the {@link RuleService} is currently executing.
     */
    void finishCurrentRule();

    /**
     * Cancels the rule flow that the {@link RuleService} is currently executing.
     */
    void cancelCurrentRule();

    /**
     * Evicts all user rules, all the {@link RuleModel}.
     */
    void evictAllUserRules();

    /**
     * Evicts the given {@param userId}'s {@link RuleModel}.
     */
    Observable<Boolean> evictUserRules(int userId);

    /**
     * Evicts the own user's {@link RuleModel}.
     */
    Observable<Boolean> evictOwnUserRules();
}
