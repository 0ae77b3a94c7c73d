package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class StubServerTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void rankPagesFollowThePageAndAShortPageEndsTheRank() throws Exception {
        int port = StubServer.start(0);
        JsonArray page1 = rankPage(port, 1);
        JsonArray page2 = rankPage(port, 2);
        assertEquals(20, page1.size());
        assertNotEquals(page1.get(0).getAsJsonObject().get("bookId"), page2.get(0).getAsJsonObject().get("bookId"));
        int page = 2;
        while (rankPage(port, page).size() == 20) {
            page++;
        }
        assertTrue(rankPage(port, page).size() < 20);
        assertEquals(0, rankPage(port, page + 1).size());
    }

    private static JsonArray rankPage(int port, int page) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/api/76").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("rankId=1&page=" + page + "&psize=20").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            JsonObject answer = JsonParser.parseReader(in).getAsJsonObject();
            assertEquals(0, answer.get("code").getAsInt());
            return answer.getAsJsonArray("data");
        }
    }
}
