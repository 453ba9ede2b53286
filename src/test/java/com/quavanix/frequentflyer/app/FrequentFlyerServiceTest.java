/*
 * Tests a SOAP endpoint on localhost port 8080 by posting a hand-built getAirMilesForTrip envelope
 * and comparing the text of the response's return element with expected miles; the endpoint must
 * already be running.
 */
package com.quavanix.frequentflyer.app;

import static org.junit.Assert.assertEquals;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.junit.Test;

public class FrequentFlyerServiceTest {

  private String call(String dep, String dest) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:8080/FrequentFlyerService").openConnection();
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "text/xml");
    try (OutputStream out = c.getOutputStream()) {
      out.write(("<S:Envelope xmlns:S=\"http://schemas.xmlsoap.org/soap/envelope/\"><S:Body>"
          + "<f:getAirMilesForTrip xmlns:f=\"http://app.frequentflyer.quavanix.com/\"><airMilesId>1</airMilesId>"
          + "<depAirport>" + dep + "</depAirport><destAirport>" + dest + "</destAirport>"
          + "</f:getAirMilesForTrip></S:Body></S:Envelope>").getBytes());
    }
    // The "\\A" delimiter makes Scanner read the whole response as one token.
    String body = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
    // The DOTALL regex keeps only the text between the tags; if there is no match, the whole body
    // comes back unchanged.
    return body.replaceAll("(?s).*<return>(.*)</return>.*", "$1");
  }

  @Test
  public void answersMilesOfRouteOrNull() throws Exception {
    assertEquals("3451", call("LHR", "JFK"));
    assertEquals("6387", call("FRA", "SIN"));
    // With an empty destination, the test expects the literal text null.
    assertEquals("null", call("LHR", ""));
  }
}
