// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.messaging.model;

import java.util.HashMap;
import java.util.Map;

/** The secure forms of the session, by invitation id. */
public class FormsManager {
    private final Map<String, Form> forms = new HashMap<>();

    public synchronized void addForm(String invitationId, Form form) {
        forms.put(invitationId, form);
    }

    public synchronized Form getForm(String invitationId) {
        return forms.get(invitationId);
    }

    public synchronized void updateForm(String invitationId, String submissionId) {
        Form form = forms.get(invitationId);
        if (form != null) {
            form.setSubmissionId(submissionId);
        }
    }
}
