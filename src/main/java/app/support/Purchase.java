package app.support;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {

    String json;

    String sku;
    String developerPayload;


    public String getSku() {
        return sku;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }


    /**
     * Reads the store's purchase data. Throws JSONException if json is not a JSON object; missing
     * keys become empty strings.
     */
    public Purchase(String json) throws JSONException {
        this.json = json;
        JSONObject o = new JSONObject(this.json);
        sku = o.optString("productId");
        developerPayload = o.optString("developerPayload");
    }

    @Override
    public String toString(){
        return "Purchase:"+json;
    }
}
