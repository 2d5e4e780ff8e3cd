/*
 * Persists three API models (ad server, app setting and server) as Gson JSON strings in a private
 * SharedPreferences file, one key per model. Each save method stores the serialized model, or an
 * empty string when the model is null. Each get method treats an empty or absent value as no model
 * and returns null; otherwise it deserializes the stored JSON back into the model class.
 */
package tiger.vpn.tech.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import tiger.vpn.tech.GeneralAppApi.GetAdServerDTO;
import tiger.vpn.tech.GeneralAppApi.GetAppSetting;
import tiger.vpn.tech.GeneralAppApi.GetServerDTO;

public class ModelSaver {

    /**
     * Every method reads and writes this one preferences file, so a save and its matching get must
     * use the same key.
     */
    private static final String SHP_NAME = "ModelSaver";
    private static final String KEY_Ad_SERVER_DTO = "KEY_Ad_SERVER_DTO";
    private static final String KEY_APP_SETTING_DTO = "KEY_APP_SETTING_DTO";
    private static final String KEY_SERVER_DTO = "KEY_SERVER_DTO";


    public static GetAdServerDTO getAdServer(Context context) {
        String modelString = getString(context, KEY_Ad_SERVER_DTO);
        if (modelString != null && !modelString.isEmpty()) {
            return new Gson().fromJson(modelString, GetAdServerDTO.class);
        }
        return null;
    }

    public static GetAppSetting getAppSetting(Context context) {
        String modelString = getString(context, KEY_APP_SETTING_DTO);
        if (modelString != null && !modelString.isEmpty()) {
            return new Gson().fromJson(modelString, GetAppSetting.class);
        }
        return null;
    }

    public static GetServerDTO getServer(Context context) {
        String modelString = getString(context, KEY_SERVER_DTO);
        if (modelString != null && !modelString.isEmpty()) {
            return new Gson().fromJson(modelString, GetServerDTO.class);
        }
        return null;
    }

    private static String getString(Context context, String key) {
        SharedPreferences shp = context.getSharedPreferences(SHP_NAME, Context.MODE_PRIVATE);
        // A missing key yields the empty-string default, which the get methods turn into null
        // exactly as they do for a cleared entry.
        return shp.getString(key, "");
    }

    public static void saveAdServer(Context context, GetAdServerDTO model) {
        if (model != null) {
            saveString(context, KEY_Ad_SERVER_DTO, new Gson().toJson(model));
        } else {
            saveString(context, KEY_Ad_SERVER_DTO, "");
        }
    }

    public static void saveAppSetting(Context context, GetAppSetting model) {
        if (model != null) {
            saveString(context, KEY_APP_SETTING_DTO, new Gson().toJson(model));
        } else {
            saveString(context, KEY_APP_SETTING_DTO, "");
        }
    }

    public static void saveServer(Context context, GetServerDTO model) {
        if (model != null) {
            saveString(context, KEY_SERVER_DTO, new Gson().toJson(model));
        } else {
            saveString(context, KEY_SERVER_DTO, "");
        }
    }

    private static void saveString(Context context, String key, String value) {
        SharedPreferences shp = context.getSharedPreferences(SHP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edt = shp.edit();
        edt.putString(key, value);
        // apply updates the in-memory preferences at once, so a following get sees the new value,
        // while the disk write happens in the background.
        edt.apply();
    }
}
