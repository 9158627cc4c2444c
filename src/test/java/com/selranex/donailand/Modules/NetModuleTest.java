package com.selranex.donailand.Modules;

import android.net.Uri;

import com.selranex.donailand.App.DonailandApplication;
import com.selranex.donailand.Components.ApplicationComponent;
import com.selranex.donailand.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class NetModuleTest {
    private final List<String> authorizations = new ArrayList<>();
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            authorizations.add(exchange.getRequestHeaders().getFirst("Authorization"));
            byte[] body = "{\"message\":\"ok\"}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void sendsTheStoredTokenAsBearer() {
        ApplicationComponent component = DonailandApplication
                .getApplication(RuntimeEnvironment.getApplication()).getApplicationComponent();

        component.getAppService().appView().blockingGet();
        component.getSharePref().setToken("abc123");
        component.getAppService().appView().blockingGet();

        assertEquals(2, authorizations.size());
        assertNull(authorizations.get(0));
        assertEquals("bearer abc123", authorizations.get(1));
    }
}
