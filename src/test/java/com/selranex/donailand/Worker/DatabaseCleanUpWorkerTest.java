/*
 * Checks that the database clean-up work scheduled by the home activity deletes messages older
 * than sixty days and keeps newer ones. It stores one message a minute on each side of the limit
 * and starts the activity so that it enqueues the unique work. It then runs that work directly
 * through WorkManagerImpl instead of waiting for a scheduler, and polls until one message is left.
 */
package com.selranex.donailand.Worker;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.selranex.donailand.Database.MessageDao;
import com.selranex.donailand.JobSupport;
import com.selranex.donailand.Models.Message;
import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DatabaseCleanUpWorkerTest extends JobSupport {

    @Test
    public void scheduledCleanUpDeletesMessagesOlderThanSixtyDays() throws Exception {
        MessageDao messageDao = component().getMessageDao();
        // A minute of margin on each side keeps the result from depending on how long the test
        // takes to reach the clean-up.
        long sixtyDaysAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(60);
        messageDao.insert(new Message("older", "", sixtyDaysAgo - TimeUnit.MINUTES.toMillis(1)));
        messageDao.insert(new Message("newer", "", sixtyDaysAgo + TimeUnit.MINUTES.toMillis(1)));
        // setup() takes the activity through its lifecycle, which is when the work looked up next
        // gets scheduled.
        Robolectric.buildActivity(ActivityHome.class).setup();

        // Runs the work ActivityHome scheduled, as WorkManager's schedulers do when it is due.
        WorkInfo work = WorkManager.getInstance(app())
                .getWorkInfosForUniqueWork("database_clean_up_called").get().get(0);
        WorkManagerImpl.getInstance(app()).startWork(work.getId().toString());

        // startWork hands the work to WorkManager's executor, so the count is polled rather than
        // read once.
        waitFor(() -> messageDao.getAll().size() == 1);
        assertEquals("newer", messageDao.getAll().get(0).getTitle());
    }
}
