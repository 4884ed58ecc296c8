package com.dorvotro.android.signin.poa.documents;

import com.dorvotro.android.BackgroundScheduler;
import com.dorvotro.android.utils.Utils;
import com.dorvotro.api.internal.CoinbaseInternal;
import com.dorvotro.api.internal.models.proofofaddress.ProofOfAddressCategories;

import javax.inject.Inject;

import rx.Observable;
import rx.Scheduler;

/**
 * Repository class that handles fetching the data from the API.
 */
public class DocumentsRepository {

    /**
     * The API call runs on the injected background scheduler.
     */
    private final CoinbaseInternal api;
    private final Scheduler scheduler;

    @Inject
    public DocumentsRepository(final CoinbaseInternal api, @BackgroundScheduler final Scheduler scheduler) {
        this.api = api;
        this.scheduler = scheduler;
    }

    /**
     * This will fetch the list of acceptable documents for proof of address
     *
     * @return an Observable of the proof of address acceptable Documents
     */
    Observable<ProofOfAddressCategories> fetchDocuments() {
        // Turns each response into either its body or an error, so subscribers see only data or
        // failure.
        return api
                .getProofOfAddressCategories()
                .flatMap(proofOfAddressCategoriesResponse -> {
                    // A successful response with an empty body is treated as a failure, not passed
                    // on as null.
                    if (proofOfAddressCategoriesResponse.isSuccessful() &&
                            proofOfAddressCategoriesResponse.body() != null) {
                        return Observable.just(proofOfAddressCategoriesResponse.body());
                    }
                    // The error text comes from the response itself.
                    return Observable.error(new Exception(Utils.getErrorMessage(proofOfAddressCategoriesResponse)));
                })
                .subscribeOn(scheduler);
    }
}
