/*
 * Runs the document-scan fragment's setupContinueRetakeButton only once camera permission is held.
 * setupContinueRetakeButtonWithCheck either runs it straight away, shows the fragment's rationale
 * with a request object, or asks the system directly. The fragment must pass its permission
 * results to onRequestPermissionsResult, which then runs the method or showDeniedForCamera. Every
 * path shares the one CAMERA array and request code 0.
 */
package com.dorvotro.android.identityVerification;

import android.Manifest;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class JumioDocumentScanFragmentPermissionsDispatcher {
    /**
     * The one permission needed before the continue/retake button is set up.
     */
    private static final String[] PERMISSION_SETUPCONTINUERETAKEBUTTON = {Manifest.permission.CAMERA};
    /**
     * Code tagging this request, so onRequestPermissionsResult can tell its result apart from
     * others.
     */
    private static final int REQUEST_SETUPCONTINUERETAKEBUTTON = 0;

    private JumioDocumentScanFragmentPermissionsDispatcher() {
    }

    static void setupContinueRetakeButtonWithCheck(JumioDocumentScanFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SETUPCONTINUERETAKEBUTTON)) {
            target.setupContinueRetakeButton();
        } else {
            // True when the user has refused before without blocking further prompts. The fragment
            // then explains, and the request object decides whether to ask again.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_SETUPCONTINUERETAKEBUTTON)) {
                target.showRationaleForCamera(new SetupContinueRetakeButtonPermissionRequest(target));
            } else {
                // Requested through the fragment, so the result comes back to the fragment's own
                // callback.
                target.requestPermissions(PERMISSION_SETUPCONTINUERETAKEBUTTON, REQUEST_SETUPCONTINUERETAKEBUTTON);
            }
        }
    }

    static void onRequestPermissionsResult(JumioDocumentScanFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SETUPCONTINUERETAKEBUTTON:
                // With a target SDK below 23 the grant array is not relied on. The live check
                // decides instead. For example, camera revoked in settings makes
                // hasSelfPermissions false, so the denial path runs.
                if (target.getActivity().getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SETUPCONTINUERETAKEBUTTON)) {
                    target.showDeniedForCamera();
                    return;
                }

                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.setupContinueRetakeButton();
                } else {
                    target.showDeniedForCamera();
                }
                break;
            // Other request codes are ignored, so the fragment's unrelated permission results pass
            // through unchanged.
            default:
                break;
        }
    }

    private static final class SetupContinueRetakeButtonPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a pending rationale does not keep the fragment alive; once it is
         * collected, proceed and cancel do nothing.
         */
        private final WeakReference<JumioDocumentScanFragment> weakTarget;

        private SetupContinueRetakeButtonPermissionRequest(JumioDocumentScanFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            JumioDocumentScanFragment target = weakTarget.get();
            if (target == null) return;
            // Same request and code as the direct path, so the result still reaches
            // onRequestPermissionsResult.
            target.requestPermissions(PERMISSION_SETUPCONTINUERETAKEBUTTON, REQUEST_SETUPCONTINUERETAKEBUTTON);
        }

        @Override
        public void cancel() {
            JumioDocumentScanFragment target = weakTarget.get();
            if (target == null) return;
            // Declining the rationale takes the same path as a denied permission.
            target.showDeniedForCamera();
        }
    }
}
