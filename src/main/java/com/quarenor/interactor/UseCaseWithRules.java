/*
 * Provides a base for use cases that must pass a rule check before acting. Each entry point looks
 * up a rule for a user through the shared RuleService and resolves its RuleDefinition. A
 * definition of type TYPE_NONE counts as permission granted; any other type goes to
 * ruleService.startRuleFlow, and the Boolean that emits becomes the result. The insufficient-funds
 * factories route an ApiErrorException carrying the not-enough-credits code into the same flow by
 * building a credits definition on the spot. The map methods copy a RuleDefinition tree into its
 * proto model and keep nulls as nulls.
 */
package com.quarenor.interactor;

import com.quarenor.exception.ApiErrorException;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.proto.ErrorCodeEnum;
import com.quarenor.proto.RuleButtonDataModel;
import com.quarenor.proto.RuleButtonModel;
import com.quarenor.proto.RuleDefinitionModel;
import com.quarenor.proto.RuleModel;
import com.quarenor.proto.RuleOptionsModel;
import com.quarenor.rules.RuleButton;
import com.quarenor.rules.RuleButtonData;
import com.quarenor.rules.RuleDefinition;
import com.quarenor.rules.RuleOptions;
import com.quarenor.rules.RuleService;
import com.quarenor.util.Pair;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

/**
 * Abstract use case that can check and enforce rules before performing an action.
 */
public abstract class UseCaseWithRules extends UseCase {

    /**
     * Every lookup, definition fetch and rule flow in this class goes through this service, which
     * is set once in the constructor.
     */
    protected final RuleService ruleService;

    protected UseCaseWithRules(RuleService ruleService, ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.ruleService = ruleService;


    }

    /**
     * Evaluates a specific rule
     */
    public Observable<Boolean> canDoAction(int userId, String ruleId) {
        // A user with no such rule may act, so a null rule gives true at once. Otherwise the
        // answer is true only when the definition's type equals TYPE_NONE. No rule flow is
        // started, so this method only checks. The chain is composed with applySchedulers() from
        // UseCase, which the enforceRule overloads do not do.
        return ruleService.getRuleFor(userId, ruleId)
                .flatMap(new Func1<RuleModel, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(final RuleModel rule) {

                        if (rule == null) {
                            return Observable.just(true);
                        }

                        return ruleService.getRuleDefinitionByRule(rule).map(new Func1<RuleDefinition, Boolean>() {
                            @Override
                            public Boolean call(RuleDefinition ruleDefinition) {
                                Timber.v("Can do Action? Rule check " + ruleDefinition.getName() + " enforces " + ruleDefinition.getType());
                                return ruleDefinition.getType().equals(RuleDefinition.TYPE_NONE);
                            }
                        });
                    }
                }).compose(applySchedulers());

    }

    public Observable<Boolean> enforceRule(int userId, String ruleId) {
        // Passes a null icon, so the definition's options keep their own icon.
        return enforceRule(userId, ruleId, null);
    }

    /**
     * Evaluates a specific rule
     */
    public Observable<Boolean> enforceRule(final int userId, final String ruleId, final String icon) {
        // Unlike canDoAction, a missing rule is an error here. The observable fails with a
        // NullPointerException naming the rule id and user id instead of emitting true.
        return ruleService.getRuleFor(userId, ruleId)
                .flatMap(new Func1<RuleModel, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(final RuleModel rule) {

                        if (rule == null) {
                            return Observable.error(new NullPointerException("Rule '" + ruleId + "' not found on user with id '" + userId + "'"));
                        }

                        // The same userId is handed on as the user for the rule flow.
                        return enforceRule(rule, icon, userId);
                    }
                });

    }

    /**
     * Evaluates a specific rule
     */
    public Observable<Boolean> enforceRule(final int userId, final String ruleId, final String icon, final int otherUserId) {
        // The rule is looked up for userId, but the rule flow is started with otherUserId instead.
        return ruleService.getRuleFor(userId, ruleId)
                .flatMap(new Func1<RuleModel, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(final RuleModel rule) {

                        if (rule == null) {
                            return Observable.error(new NullPointerException("Rule '" + ruleId + "' not found on user with id '" + userId + "'"));
                        }

                        return enforceRule(rule, icon, otherUserId);
                    }
                });

    }

    /**
     * Both public enforceRule overloads end here. A null rule yields true.
     */
    private Observable<Boolean> enforceRule(final RuleModel rule, final String icon, final int otherUserId) {

        if (rule == null) {
            return Observable.just(true);
        }
        Timber.v("Getting the rule definition...");
        return ruleService.getRuleDefinitionByRule(rule).flatMap(new Func1<RuleDefinition, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(RuleDefinition ruleDefinition) {

                Timber.v("Rule check " + ruleDefinition.getName() + " enforces " + ruleDefinition.getType());

                // The icon is written into the definition's options before the type check, so the
                // rule flow receives the caller's icon. Nothing is set when icon is null or the
                // definition has no options.
                if (icon != null && ruleDefinition.getOptions() != null) {
                    ruleDefinition.getOptions().setIcon(icon);
                }

                // TYPE_NONE allows the action without starting a flow. Any other type leaves the
                // answer to startRuleFlow.
                if (ruleDefinition.getType().equals(RuleDefinition.TYPE_NONE)) {
                    return Observable.just(true);
                }

                return startRuleFlow(otherUserId, rule, ruleDefinition);
            }
        });
    }


    /**
     * Builds a credits definition from trigger, product id and item id and runs it through
     * ruleService.runWith. It grants at once when the resulting type is TYPE_NONE. Otherwise the
     * flow runs for userId with the rule from createInternalRule, because no RuleModel was looked
     * up for this purchase.
     */
    protected Observable<Boolean> buyFromCreditsRule(final String trigger, final int productid, final int userId,
                                                     final long itemid) {
        return ruleService.runWith(RuleDefinition.newCreditsInstance(trigger, productid, itemid))
                .flatMap(new Func1<RuleDefinition, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(RuleDefinition ruleDefinition) {
                        Timber.v("Rule credits check " + ruleDefinition.getName() + " enforces " + ruleDefinition.getType());
                        Timber.v("buyFromCreditsRule (" + trigger + ", " + productid + ", " + itemid + ")");

                        if (ruleDefinition.getType().equals(RuleDefinition.TYPE_NONE)) {
                            return Observable.just(true);
                        }

                        return startRuleFlow(userId, createInternalRule(), ruleDefinition);
                    }
                });
    }

    /**
     * Works like buyFromCreditsRule, but the definition comes from newProductInstance and carries
     * no item id.
     */
    protected Observable<Boolean> buyFromProductRule(final String trigger, final int productid, final int userId) {
        return ruleService.runWith(RuleDefinition.newProductInstance(trigger, productid))
                .flatMap(new Func1<RuleDefinition, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(RuleDefinition ruleDefinition) {
                        Timber.v("Rule product check " + ruleDefinition.getName() + " enforces " + ruleDefinition.getType());
                        Timber.v("buyFromProductRule (" + trigger + ", " + productid + ")");

                        if (ruleDefinition.getType().equals(RuleDefinition.TYPE_NONE)) {
                            return Observable.just(true);
                        }

                        return startRuleFlow(userId, createInternalRule(), ruleDefinition);
                    }
                });
    }

    /**
     * Every enforcement path hands off to the service here. The Boolean it emits is what callers
     * of enforceRule and the buy methods receive.
     */
    private Observable<Boolean> startRuleFlow(int userId, RuleModel rule, RuleDefinition ruleDefinition) {
        return ruleService.startRuleFlow(userId, rule, ruleDefinition);
    }

    /**
     * Builds a new RuleModel with a fixed rule id and the action internal_rule on each call.
     */
    private RuleModel createInternalRule() {
        RuleModel internalRule = new RuleModel();
        internalRule.setRuleId("internal.fakebuy.viarules");
        internalRule.setAction("internal_rule");
        return internalRule;
    }

    /**
     * Returns an error handler with the signature Observable.onErrorResumeNext expects. It
     * recovers only an ApiErrorException whose codes include ERROR_CREDITS_NOTENOUGHCREDITS: it
     * reads the product id and item id from the exception, runs the credits rule, and converts the
     * resulting Boolean to T with mapper. Any other throwable is re-emitted unchanged, including
     * an ApiErrorException with other codes.
     */
    protected <T> Func1<Throwable, Observable<T>> createInsufficientFundsCheck(final String trigger,
                                                                               final int userId,
                                                                               final Func1<Boolean, T> mapper) {
        return new Func1<Throwable, Observable<T>>() {
            @Override
            public Observable<T> call(Throwable throwable) {

                if (throwable instanceof ApiErrorException) {
                    final ApiErrorException ex = (ApiErrorException) throwable;
                    if (ex.containsErrorCode(ErrorCodeEnum.ERROR_CREDITS_NOTENOUGHCREDITS.getValue())) {
                        return buyFromCreditsRule(trigger, ex.getProductId(), userId, ex.getItemid()).map(mapper);
                    }
                }

                return Observable.error(throwable);
            }
        };
    }

    protected <T, Z> Func1<Throwable, Observable<T>> createInsufficientFundsCheckWithErrorData(final String trigger,
                                                                                                final int userId,
                                                                                                final Func1<Pair<Boolean, Z>, T> mapper) {
        return new Func1<Throwable, Observable<T>>() {
            @Override
            public Observable<T> call(Throwable throwable) {

                if (throwable instanceof ApiErrorException) {
                    final ApiErrorException ex = (ApiErrorException) throwable;
                    if (ex.containsErrorCode(ErrorCodeEnum.ERROR_CREDITS_NOTENOUGHCREDITS.getValue())) {
                        // The mapper receives a Pair of the flow result and the exception's object
                        // cast to Z. The cast is unchecked, so a mismatched Z only fails when the
                        // mapper or later code uses the value.
                        return buyFromCreditsRule(trigger, ex.getProductId(), userId, ex.getItemid()).map(new Func1<Boolean, T>() {
                            @Override
                            public T call(Boolean aBoolean) {
                                return mapper.call(new Pair<Boolean, Z>(aBoolean, (Z) ex.getObject()));
                            }
                        });
                    }
                }

                return Observable.error(throwable);
            }
        };
    }

    /**
     * This variant has no mapper and returns the Boolean from buyFromCreditsRule as is, so it fits
     * a chain that already emits Boolean.
     */
    protected Func1<Throwable, Observable<? extends Boolean>> createInsufficientFundsCheck(final String trigger,
                                                                                           final int userId) {
        return new Func1<Throwable, Observable<? extends Boolean>>() {
            @Override
            public Observable<? extends Boolean> call(Throwable throwable) {

                if (throwable instanceof ApiErrorException) {
                    final ApiErrorException ex = (ApiErrorException) throwable;
                    if (ex.containsErrorCode(ErrorCodeEnum.ERROR_CREDITS_NOTENOUGHCREDITS.getValue())) {
                        return buyFromCreditsRule(trigger, ex.getProductId(), userId, ex.getItemid());
                    }
                }

                return Observable.error(throwable);
            }
        };
    }

    /**
     * A null definition maps to null rather than to an empty model, and null options give null
     * model options.
     */
    protected RuleDefinitionModel mapRuleDefinitionToModel(RuleDefinition ruleDefinition) {
        if (ruleDefinition == null) {
            return null;
        }

        RuleDefinitionModel model = new RuleDefinitionModel();
        model.setName(ruleDefinition.getName());
        model.setType(ruleDefinition.getType());
        model.setOptions(mapRuleOptionsToModel(ruleDefinition.getOptions()));
        return model;
    }

    private RuleOptionsModel mapRuleOptionsToModel(RuleOptions ruleOptions) {
        if (ruleOptions == null) {
            return null;
        }

        RuleOptionsModel model = new RuleOptionsModel();
        model.setTitle(ruleOptions.getTitle());
        model.setBody(ruleOptions.getBody());
        model.setTrigger(ruleOptions.getTrigger());
        model.setProductid(ruleOptions.getProductid());
        model.setItemid(ruleOptions.getItemid());
        model.setIcon(ruleOptions.getIcon());

        if (ruleOptions.getButtons() != null) {
            // The array has one slot per button, in list order, and a null button stays a null
            // slot. An empty list gives an empty array, while a null list leaves the model's
            // buttons unset.
            model.setButtons(new RuleButtonModel[ruleOptions.getButtons().size()]);
            for (int i = 0; i < ruleOptions.getButtons().size(); i++) {
                model.getButtons()[i] = mapRuleButtonToModel(ruleOptions.getButtons().get(i));
            }
        }

        return model;
    }

    private RuleButtonModel mapRuleButtonToModel(RuleButton ruleButton) {
        if (ruleButton == null) {
            return null;
        }

        RuleButtonModel model = new RuleButtonModel();
        // The button's copy text becomes the model's title.
        model.setTitle(ruleButton.getCopy());
        model.setType(ruleButton.getType());
        model.setAction(ruleButton.getAction());
        model.setData(mapRuleButtonDataToModel(ruleButton.getData()));

        return model;
    }

    private RuleButtonDataModel mapRuleButtonDataToModel(RuleButtonData ruleButtonData) {
        if (ruleButtonData == null) {
            return null;
        }

        RuleButtonDataModel model = new RuleButtonDataModel();

        model.setCall(ruleButtonData.getCall());
        model.setProductid(ruleButtonData.getProductid());
        model.setTrigger(ruleButtonData.getTrigger());
        model.setUrl(ruleButtonData.getUrl());

        if (ruleButtonData.getParams() != null) {
            // Params are copied entry by entry into a new HashMap typed to Object, so the model
            // holds its own map. An empty source map gives an empty map, and a null one leaves
            // params unset.
            final Map<String, Object> params = new HashMap<>();
            for (Map.Entry<String, String> entry : ruleButtonData.getParams().entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
            model.setParams(params);
        }

        return model;
    }
}
