/*
 * Tests Client against a LocalServer on the loopback address. Recorder is the callback, and it
 * stores each answer prefixed with whether it ran on the main looper. The first test posts an
 * RtbRequest, checks the path and JSON body the server received, and expects a success on the main
 * thread. The second uses a URL whose server is already closed plus a request with no URL, and
 * expects two errors, both on the main thread.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Looper;

import com.solnotia.ad.bean.RtbRequest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import aTgteinV.ResultCallback;
import parkland.destroy.dumosity.AdResponse;

@RunWith(RobolectricTestRunner.class)
public class ClientTest {

    /** Records each answer and whether it came on the main thread. */
    static class Recorder implements ResultCallback {
        final List<String> answers = new ArrayList<>();

        @Override
        public void onSuccess(String url, AdResponse response) {
            // The prefix is true when the callback runs on the main looper, which
            // LocalServer.await drives.
            answers.add((Looper.myLooper() == Looper.getMainLooper()) + " ok " + response.getBody());
        }

        @Override
        public void onError(String url, String error) {
            assertNotNull(error);
            answers.add((Looper.myLooper() == Looper.getMainLooper()) + " error");
        }
    }

    @Test
    public void postsTheRequestBodyToItsUrlAndAnswersOnTheMainThread() throws Exception {
        try (LocalServer server = new LocalServer("{\"a\":1}")) {
            RtbRequest request = new RtbRequest();
            request.setPlacementId("p1");
            request.setUrl(server.url("/bid"));
            Recorder recorder = new Recorder();

            Client.getInstance().postWithCommonParams(request, recorder);
            // The answer is expected on the main thread, so the looper has to be idled for it to
            // arrive.
            LocalServer.await(() -> !recorder.answers.isEmpty());

            // The placement id is the only field in the posted body, under the key hglvej.
            assertEquals(List.of("POST /bid {\"hglvej\":\"p1\"}"), server.requests);
            assertEquals(List.of("true ok {\"a\":1}"), recorder.answers);
        }
    }

    @Test
    public void aRefusedConnectionOrAMissingUrlAnswersTheErrorPathOnTheMainThread() throws Exception {
        String url;
        try (LocalServer server = new LocalServer("")) {
            // The server closes when this block ends, so the URL points at a port where nothing
            // listens.
            url = server.url("/track");
        }
        Recorder recorder = new Recorder();

        Client.getInstance().fetch(url, recorder);
        // A request whose URL was never set is expected to end on the error path as well.
        Client.getInstance().postWithCommonParams(new RtbRequest(), recorder);
        LocalServer.await(() -> recorder.answers.size() == 2);

        assertEquals(List.of("true error", "true error"), recorder.answers);
    }
}
