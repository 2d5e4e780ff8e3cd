/*
 * Checks the JSON parsing and storage helpers against answers fetched from api-one.example.
 * ModelSaver records are saved from the general answer, read back and compared as JSON trees.
 * JsonParser is fed whole answers, or single sections rewrapped in a data envelope, and must
 * return null when any key it needs is missing. ApplicationHelper is checked both with nothing
 * stored and after the records are saved. The helpers under test keep their values in app storage,
 * so the order of saves and clears inside a test decides what each read returns.
 */
package tiger.vpn.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;

import tiger.vpn.tech.Activity.CleanActivity;
import tiger.vpn.tech.Api.Response.GetProxiesResponse;
import tiger.vpn.tech.GeneralAppApi.GetGeneralAppDetails;
import tiger.vpn.tech.helper.ApplicationHelper;
import tiger.vpn.tech.helper.JsonParser;
import tiger.vpn.tech.helper.ModelSaver;
import tiger.vpn.tech.helper.SendAdServerLogToBackend;
import tiger.vpn.tech.helper.SendLogToBackend;
import tiger.vpn.tech.model.AppSetting;
import tiger.vpn.tech.model.GeneralApp;
import tiger.vpn.tech.model.V2AdServers;
import tiger.vpn.tech.model.V2Servers;

/** JsonParser, ModelSaver and ApplicationHelper on the stand-in backend's answers. */
@RunWith(RobolectricTestRunner.class)
public class ParsersStoresTest {
    private static final Gson GSON = new Gson();
    private Application app;

    @Before
    public void setUp() {
        app = AppRun.app();
    }

    /**
     * Reads the whole response body as UTF-8, and the stream is closed by try-with-resources.
     */
    private static String get(String path) throws Exception {
        try (InputStream in = new URL("http://api-one.example" + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String general() throws Exception {
        return get("/api/getgeneralapp/tiger/isp/op");
    }

    /**
     * Every answer keeps its payload under "data", which is the level the section keys are taken
     * from.
     */
    private static JsonObject data(String answer) {
        return GSON.fromJson(answer, JsonObject.class).getAsJsonObject("data");
    }

    /**
     * Builds {"data": inner}, the envelope the parsers expect, so a single section can be parsed
     * on its own.
     */
    private static String wrap(JsonElement inner) {
        JsonObject o = new JsonObject();
        o.add("data", inner);
        return o.toString();
    }

    @Test
    public void theSplashStoresWhatTheHelpersReadBack() {
        Activity main = AppRun.follow(AppRun.launch(), 20000);
        assertTrue(main instanceof CleanActivity);
        // After one launch through the splash, the run count is exactly 1.
        assertEquals(1, ApplicationHelper.getRunCount(main));
        assertEquals("11", ApplicationHelper.getServerId(main));
        assertEquals("21", ApplicationHelper.getAdServerId(main));
        assertFalse(ApplicationHelper.getIsIranian(main));
        assertEquals("1.0", ApplicationHelper.getStoreVersion(main));
    }

    @Test
    public void modelSaverRoundTripsTheGeneralAnswer() throws Exception {
        String answer = general();
        GetGeneralAppDetails.Data details = GSON.fromJson(answer, GetGeneralAppDetails.class).getData();
        ModelSaver.saveServer(app, details.getServerDTO());
        ModelSaver.saveAdServer(app, details.getServerAdDTO());
        ModelSaver.saveAppSetting(app, details.getAppSettingDTO());

        JsonObject raw = data(answer);
        // The models are compared as JSON trees, so field order and formatting do not matter, only
        // names and values.
        assertEquals(raw.get("serverDTO"), GSON.toJsonTree(ModelSaver.getServer(app)));
        assertEquals(raw.get("serverAdDTO"), GSON.toJsonTree(ModelSaver.getAdServer(app)));
        // Every kept setting reads back as the backend sent it.
        JsonObject setting = GSON.toJsonTree(ModelSaver.getAppSetting(app)).getAsJsonObject();
        // Only the 18 keys the setting model keeps are compared, so extra keys the backend sends
        // cannot fail this.
        assertEquals(18, setting.size());
        for (String key : setting.keySet()) {
            assertEquals(key, raw.getAsJsonObject("appSettingDTO").get(key), setting.get(key));
        }

        // Saving null clears a record.
        ModelSaver.saveServer(app, null);
        ModelSaver.saveAppSetting(app, null);
        assertNull(ModelSaver.getServer(app));
        assertNull(ModelSaver.getAppSetting(app));
        assertEquals("21", ModelSaver.getAdServer(app).getId());

        // The log helpers keep a server only with its config, and clear only their own record.
        ModelSaver.saveServer(app, details.getServerDTO());
        // An envelope with an empty data object holds no server with a config, so the saved server
        // is cleared.
        SendLogToBackend.handleApiResponse(wrap(new JsonObject()), app);
        assertNull(ModelSaver.getServer(app));
        ModelSaver.saveServer(app, details.getServerDTO());
        // The ad server's config is removed from a deep copy, leaving raw unchanged for later use.
        JsonObject noConfig = raw.deepCopy();
        noConfig.getAsJsonObject("serverAdDTO").remove("config");
        SendAdServerLogToBackend.handleApiResponse(wrap(noConfig), app);
        assertNull(ModelSaver.getAdServer(app));
        assertEquals("11", ModelSaver.getServer(app).getId());
        // Details saved through ApplicationHelper are read back with the same config string.
        ApplicationHelper.setServerDetails(app, "11", "Germany", "Frankfurt-1", "127.0.0.11", "cfg");
        assertEquals("cfg", ApplicationHelper.getServerConfig(app));
    }

    @Test
    public void jsonParserFillsEachModel() throws Exception {
        String answer = general();
        GeneralApp general = JsonParser.parseJsonGeneral(answer).getGeneralApp();
        // All eight fields are joined into one string so a single assert shows every mismatch at
        // once.
        assertEquals("11 Frankfurt-1 Germany 127.0.0.11 21 Ad-Paris-1 France 127.0.0.21", general.getServerId() + " "
                + general.getServerName() + " " + general.getLocation() + " " + general.getIp() + " " + general.getAdServerId()
                + " " + general.getAdServerName() + " " + general.getAdServerLocation() + " " + general.getAdServerIp());
        assertTrue(general.getV2Config().contains("de1.") && general.getAdServerV2Config().contains("fr1."));
        assertEquals("ca-app-pub-0000000000000000/1000000004 https://play.google.com/store/apps/details?id=tiger.vpn.tech",
                general.getInterPreOne() + " " + general.getInterPreTwo());
        // timerCounter is kept as the ad-server run count.
        assertEquals(3, general.getAdServerRunCount());

        // The server endpoint answers with server 12, a different server from the general answer's
        // 11.
        V2Servers server = JsonParser.parseJsonServer(get("/api/GetServer/jaguar/Example_Hosting_GmbH/MCI_Mobile")).getV2Servers();
        assertEquals("12 Amsterdam-1 Netherlands 127.0.0.12", server.getServerId() + " " + server.getServerName() + " "
                + server.getLocation() + " " + server.getIp());

        V2AdServers adServer = JsonParser.parseJsonAdServer(wrap(data(answer).get("serverAdDTO"))).getV2AdServers();
        assertEquals("21 Ad-Paris-1 France 127.0.0.21", adServer.getAdServerId() + " " + adServer.getAdServerName() + " "
                + adServer.getAdLocation() + " " + adServer.getAdServerIp());

        // A settings-only answer fills the setting and leaves the general app null.
        GetProxiesResponse settingResponse = JsonParser.parseJsonApiSetting(wrap(data(answer).get("appSettingDTO")));
        assertNull(settingResponse.getGeneralApp());
        AppSetting setting = settingResponse.getAppSetting();
        assertEquals("1 tiger 3 http://check.example/generate_204", setting.getId() + " " + setting.getApiRoute() + " "
                + setting.getAdServerRunCount() + " " + setting.getUrl());
    }

    @Test
    public void aMissingKeyOrBadJsonGivesNull() throws Exception {
        JsonObject raw = data(general());
        // Takes a path "section.key" and returns a deep copy of data with that one key removed
        // from that section.
        Function<String, JsonObject> without = path -> {
            JsonObject copy = raw.deepCopy();
            String[] parts = path.split("\\.");
            copy.getAsJsonObject(parts[0]).remove(parts[1]);
            return copy;
        };
        // Removing any single key the parser needs makes the whole result null rather than partly
        // filled.
        assertNull(JsonParser.parseJsonGeneral(wrap(without.apply("serverAdDTO.ip"))));
        assertNull(JsonParser.parseJsonGeneral(wrap(without.apply("appSettingDTO.timerCounter"))));
        assertNull(JsonParser.parseJsonServer(wrap(without.apply("serverDTO.config").get("serverDTO"))));
        assertNull(JsonParser.parseJsonAdServer(wrap(without.apply("serverAdDTO.location").get("serverAdDTO"))));
        assertNull(JsonParser.parseJsonApiSetting(wrap(without.apply("appSettingDTO.isAdmobActive").get("appSettingDTO"))));
        // A data value that is not an object, or text that is not JSON, also gives null.
        assertNull(JsonParser.parseJsonServer("{\"data\":\"none\"}"));
        assertNull(JsonParser.parseJsonApiSetting("not json"));
    }

    @Test
    public void applicationHelperRules() throws Exception {
        // Nothing stored yet: no forced update, store version "1", logging allowed, ad server not.
        assertEquals("1", ApplicationHelper.getStoreVersion(app));
        assertFalse(ApplicationHelper.isUpdateForce(app));
        assertTrue(ApplicationHelper.getIsLogAllowed(app));
        assertFalse(ApplicationHelper.getIsAdServerAllowed(app));

        // The run count starts at 0 and each start adds one.
        assertEquals(0, ApplicationHelper.getRunCount(app));
        ApplicationHelper.increaseRunCount(app);
        ApplicationHelper.increaseRunCount(app);
        assertEquals(2, ApplicationHelper.getRunCount(app));

        // The Iranian flag is false until set, and kept once set.
        assertFalse(ApplicationHelper.getIsIranian(app));
        ApplicationHelper.setIsIranian(app, true);
        assertTrue(ApplicationHelper.getIsIranian(app));

        // Server ids and settings come from the saved records.
        String answer = general().replace("\"storeVersion\":\"1.0\"", "\"storeVersion\":\"2.5\"")
                .replace("\"isUpdateForce\":false", "\"isUpdateForce\":true");
        GetGeneralAppDetails.Data details = GSON.fromJson(answer, GetGeneralAppDetails.class).getData();
        ModelSaver.saveServer(app, details.getServerDTO());
        ModelSaver.saveAdServer(app, details.getServerAdDTO());
        ModelSaver.saveAppSetting(app, details.getAppSettingDTO());
        assertEquals("11", ApplicationHelper.getServerId(app));
        assertEquals("21", ApplicationHelper.getAdServerId(app));
        assertEquals("2.5", ApplicationHelper.getStoreVersion(app));
        assertTrue(ApplicationHelper.isUpdateForce(app));
        // A saved setting is enough for the AdMob details to count as present.
        assertTrue(ApplicationHelper.getIsAdmobDtailsExits(app));
    }
}
