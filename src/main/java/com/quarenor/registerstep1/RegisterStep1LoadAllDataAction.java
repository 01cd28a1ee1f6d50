/*
 * Produces one RegisterData that combines the stored registration form with the looking-to-meet
 * options, saves it through updateRegisterData and emits the saved result. The steps run in order:
 * fetch the register data, fetch the options, then save. A local flag records whether the first
 * step succeeded, and the error handler uses it to decide between failing and substituting two
 * fixed options.
 */
package com.quarenor.registerstep1;

import com.quarenor.registration.RegisterData;
import com.quarenor.registration.RegistrationUseCase;
import com.quarenor.registration.UserClusteringUseCase;
import com.quarenor.user.LookingToMeet;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

import satellite.ObservableFactoryNoArg;

/**
 * Loads the register data together with the looking-to-meet options,
 * falling back to default male/female options on error.
 */
public class RegisterStep1LoadAllDataAction implements ObservableFactoryNoArg<RegisterData> {
    private final RegistrationUseCase registrationUseCase;
    private final UserClusteringUseCase userClusteringUseCase;

    public RegisterStep1LoadAllDataAction(RegistrationUseCase registrationUseCase, UserClusteringUseCase userClusteringUseCase) {
        this.registrationUseCase = registrationUseCase;
        this.userClusteringUseCase = userClusteringUseCase;
    }

    @Override
    public Observable<RegisterData> call() {
        // A new object on each call(): only the create data is copied from the fetched value, so
        // other fields of the fetched RegisterData are not carried into the saved object.
        final RegisterData registerData = new RegisterData();
        // A one-element array lets the anonymous Func1 classes change a value captured from this
        // method.
        final boolean[] registerDataLoaded = {false};
        return registrationUseCase.getRegisterData()
                .flatMap(new Func1<RegisterData, Observable<List<LookingToMeet>>>() {
                    @Override
                    public Observable<List<LookingToMeet>> call(RegisterData regData) {
                        registerData.setRegisterCreateData(regData.getRegisterCreateData());
                        registerDataLoaded[0] = true;
                        return userClusteringUseCase.getLookingToMeet();
                    }
                })
                .flatMap(new Func1<List<LookingToMeet>, Observable<RegisterData>>() {
                    @Override
                    public Observable<RegisterData> call(List<LookingToMeet> lookingToMeets) {
                        registerData.setLookingToMeet(lookingToMeets);
                        return registrationUseCase.updateRegisterData(registerData);
                    }
                }).onErrorResumeNext(new Func1<Throwable, Observable<? extends RegisterData>>() {
                    @Override
                    public Observable<? extends RegisterData> call(Throwable throwable) {
                        // A failure in getRegisterData passes on unchanged. Any later failure,
                        // from getLookingToMeet or from the first updateRegisterData, arrives here
                        // with the flag set and triggers a second save that uses the defaults.
                        if (!registerDataLoaded[0]) {
                            return Observable.<RegisterData>error(throwable);
                        }
                        // Two fixed options with ids 13 and 14 replace whatever list was set
                        // before; if this save also fails, the error reaches the subscriber.
                        List<LookingToMeet> defaultLookingToMeet = new ArrayList<>();
                        LookingToMeet male = new LookingToMeet();
                        male.setId(13);
                        male.setString("Male");
                        male.setGender("MALE");
                        defaultLookingToMeet.add(male);
                        LookingToMeet female = new LookingToMeet();
                        female.setId(14);
                        female.setString("Female");
                        female.setGender("FEMALE");
                        defaultLookingToMeet.add(female);
                        registerData.setLookingToMeet(defaultLookingToMeet);
                        return registrationUseCase.updateRegisterData(registerData);
                    }
                });
    }
}
