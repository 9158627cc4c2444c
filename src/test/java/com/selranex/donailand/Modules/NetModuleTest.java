/*
 * Uses one UserService instance before and after login: the request is refused with 401 while no
 * token is stored and succeeds afterwards, so the token is read for each request rather than fixed
 * when the service is built.
 */
package com.selranex.donailand.Modules;

import com.selranex.donailand.JobSupport;
import com.selranex.donailand.Network.UserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NetModuleTest extends JobSupport {

    @Test
    public void sendsTheStoredTokenAsBearer() {
        UserService users = component().getUserService();
        users.getMyInfo().test().awaitDone(10, TimeUnit.SECONDS)
                .assertError(e -> ((HttpException) e).code() == 401);

        login(SEED_MOBILE);

        assertEquals("Sara", users.getMyInfo().blockingGet().getFirstName());
    }
}
