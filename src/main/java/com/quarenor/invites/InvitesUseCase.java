/*
 * Coordinates contact imports for invites on top of InvitesRepository. It checks whether an
 * automatic import is due, wraps plain contacts as selectable models, imports them, and records
 * the time after an automatic import. Threading comes from UseCase.applySchedulers, which is
 * applied to the due check and to the import.
 */
package com.quarenor.invites;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.UseCase;
import com.quarenor.proto.ContactModel;
import com.quarenor.proto.ContactSelectableModel;
import com.quarenor.user.UserProxy;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class InvitesUseCase extends UseCase {

	private final InvitesRepository invitesRepository;

	public InvitesUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            InvitesRepository invitesRepository,
            UserProxy userProxy
	) {
        super(threadExecutor, postExecutionThread);
        this.invitesRepository = invitesRepository;
    }

    /**
     * A stored value of 0 means no import has happened, so the result is true. Otherwise the
     * import is due once the interval in milliseconds has fully passed. For example, with a last
     * import at 1,000,000 and an interval of 86,400,000, the result is true only when the clock
     * exceeds 87,400,000.
     */
    public Observable<Boolean> shouldAutoImport(final long importInterval) {

        return invitesRepository.getLastAutomaticImport()
                                .flatMap(new Func1<Long, Observable<Boolean>>() {
                                    @Override
                                    public Observable<Boolean> call(final Long lastImportInterval) {

                                        if(lastImportInterval == 0) {
                                            return Observable.just(true);
                                        } else {
                                            return Observable.just(lastImportInterval + importInterval < System.currentTimeMillis());
                                        }
                                    }
                                })
                                .compose(applySchedulers());
    }


	/**
	 * No applySchedulers is applied here, so this runs on whatever thread subscribes.
	 */
	public Observable<Boolean> evictAll()
	{
        return invitesRepository.evictAll();
	}

    /**
     * The timestamp is saved after addContacts emits any value, including false for an empty list,
     * so even an empty automatic import resets the timer. If the import fails, the timestamp is
     * left unchanged. The result selector drops the new timestamp and passes on the import result.
     */
    public Observable<Boolean> addAutoContacts(final List<ContactModel> contactModelList) {
        return addContacts(contactModelList)
               .flatMap(new Func1<Boolean, Observable<Long>>() {
                   @Override
                   public Observable<Long> call(final Boolean aBoolean) {
                       return invitesRepository.setLastAutomaticImport(System.currentTimeMillis());
                   }
               }, new Func2<Boolean, Long, Boolean>() {
                   @Override
                   public Boolean call(final Boolean importSuccess, final Long newTimestamp) {
                       return importSuccess;
                   }
               });
    }


	/**
	 * Wraps each ContactModel in a new ContactSelectableModel that has only its contact set. A
	 * null list throws at the loop.
	 */
	private Observable<Boolean> addContacts(final List<ContactModel> contactModelList)
	{
        final ArrayList<ContactSelectableModel> contactModelArrayList = new ArrayList<>();

        for (final ContactModel contactModel : contactModelList) {
            final ContactSelectableModel contactSelectableModel = new ContactSelectableModel();
            contactSelectableModel.setContact(contactModel);
            contactModelArrayList.add(contactSelectableModel);
        }

        // size() is never negative, so this is a test for an empty list. An empty list returns
        // false without calling the repository.
        return contactModelList.size() <= 0 ?
               Observable.just(false)
               : invitesRepository.importList(contactModelArrayList).compose(this.<Boolean>applySchedulers());
	}


}
