// Stand-in for the success-listener interface of the Google Play services Tasks API, used because
// that library (and Firebase Storage, which returns such tasks) is not served by any registry
// reachable here. Only the single callback method that the app's lambdas implement is kept.
package com.google.android.gms.tasks;

@FunctionalInterface
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
