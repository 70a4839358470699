package com.ixrenor.android.sdk.reader.miura.apdu.command;

import com.ixrenor.android.sdk.reader.miura.apdu.response.ApduResponseError;

/**
 * Told how the reader answered a command: exactly one of the two is called.
 */
public interface IApduResultCallback {

    void onSuccessResult();

    void onError(ApduResponseError aError);
}
