/*
 * Holds one product entry parsed from a JSON string, whose fields are read once in the
 * constructor, while toString returns the raw JSON.
 */
package app.support;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {

     String sku;
    String json;

    String title;
    String productId;
    String type;
    String price;
    String description;


    public String getProductId() {
        return productId;
    }


    public SkuDetails(String sku, String json) throws JSONException {
        this.sku = sku;
        this.json = json;
         // Malformed JSON throws JSONException here; a missing key gives an empty string through
         // optString.
         JSONObject  o = new JSONObject(this.json);
         productId = o.optString("productId");
         type = o.optString("type");
         price = o.optString("price");
         title = o.optString("title");
         description = o.optString("description");
    }

    @Override
    public String toString(){
        return "SkuDetails:"+json;
    }
}
