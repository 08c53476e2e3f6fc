// Stand-in for the measurement SDK's Bundle preference, kept as a JSON object of strings.
package r2;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class b_2 extends h_2 {
    public b_2(Y_2 prefs, String key) {
        super(prefs, key);
    }

    public Bundle b0() {
        Bundle bundle = new Bundle();
        String json = prefs().getString(key, null);
        if (json != null) {
            try {
                JSONObject object = new JSONObject(json);
                for (Iterator<String> names = object.keys(); names.hasNext(); ) {
                    String name = names.next();
                    bundle.putString(name, object.getString(name));
                }
            } catch (JSONException e) {
                prefs().edit().remove(key).apply();
            }
        }
        return bundle;
    }
}
