/*
 * Looks up the air miles available for a route in the FLIGHTMILES table and returns them as a
 * string, printing each request and response to standard output. The data source comes from
 * container injection, or from a JNDI lookup on first use if injection left the field empty.
 */
package com.quavanix.frequentflyer.app;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.annotation.Resource;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.sql.DataSource;

public class FrequentFlyer {

  @Resource (name="jdbc/quavanix")
  private DataSource dataSource;

  public String getAirMilesForTrip(String airMilesId, String depAirport, String destAirport) {

    Connection conn = null;
    PreparedStatement statement = null;

    // This is returned as is when no row matches or any step throws, so callers get the
    // four-letter text null rather than a null reference.
    String airMilesAvailable = "null";

    try {
      System.out.println("REQUEST: [airMilesId: '" + airMilesId + "', depAirport: '" + depAirport + "', destAirport: '" + destAirport + "']");
      
      if ( dataSource == null ) {
        InitialContext c = new InitialContext();
        dataSource = (DataSource) PortableRemoteObject.narrow(c.lookup("java:comp/env/jdbc/quavanix"), DataSource.class);
      }

      conn = dataSource.getConnection();
      
      statement = conn.prepareStatement("SELECT AIR_MILES_AVAILABLE FROM FLIGHTMILES WHERE DEP_AIRPORT = ? AND DEST_AIRPORT = ?");
      
      statement.setString(1, depAirport);
      statement.setString(2, destAirport);
      
      statement.execute();

      ResultSet rs = statement.getResultSet();

      // Only the first matching row is read, and any further rows for the same route are ignored.
      if (rs.next()) {
        airMilesAvailable = rs.getString(1);
      }

      rs.close();

      System.out.println("RESPONSE: [airMilesAvailable: '" + airMilesAvailable + "']");
    } catch (Exception e) {
      System.out.println(e);
    } finally {
      if ( conn != null ) {
        try { statement.close(); } catch ( Exception e ) {}
        try { conn.close(); } catch ( Exception e ) {}
      }
    }

    return airMilesAvailable;
  }

}
