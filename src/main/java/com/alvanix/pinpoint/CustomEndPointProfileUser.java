/*
 * Extends the Pinpoint endpoint user with a list of interests and replaces its JSON form with one
 * that holds only the user id and those interests, placed under UserAttributes.
 */
package com.alvanix.pinpoint;

import com.amazonaws.mobileconnectors.pinpoint.targeting.endpointProfile.EndpointProfileUser;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CustomEndPointProfileUser extends EndpointProfileUser {
    /**
     * Starts empty; setInterest stores the caller's list itself, not a copy.
     */
    private List<String> interest = new ArrayList();

    public final List<String> getInterest() {
        return this.interest;
    }

    public final void setInterest(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.interest = list;
    }

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONArray jsonArray = new JSONArray(this.interest);
            JSONObject result = new JSONObject();
            JSONObject UserAttributes = new JSONObject();
            UserAttributes.put("Experties", jsonArray);
            result.put("UserAttributes", UserAttributes);
            result.put("UserId", getUserId());
            return result;
        } catch (JSONException e) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this
            // branch ends here.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
