package com.quavanix.frequentflyer.app;

import javax.jws.WebParam;
import javax.jws.WebService;

/**
 * Exposes this class as a SOAP service whose contract is the bundled WSDL.
 */
@WebService(portName="FrequentFlyerPort",
            serviceName="FrequentFlyerService",
            wsdlLocation="WEB-INF/wsdl/FrequentFlyerService.wsdl",
            targetNamespace="http://app.frequentflyer.quavanix.com/")
public class FrequentFlyerDelegate {

  FrequentFlyer _frequentFlyer = null;

  public String getAirMilesForTrip(@javax.jws.WebParam(name = "airMilesId")
      java.lang.String airMilesId, @javax.jws.WebParam(name = "depAirport")
      java.lang.String depAirport, @javax.jws.WebParam(name = "destAirport")
      java.lang.String destAirport) {
      
      return _frequentFlyer.getAirMilesForTrip(airMilesId, depAirport, destAirport);
  }

  /**
   * Created with new, so the container does not inject the inner object's data source and its JNDI
   * fallback is used.
   */
  public FrequentFlyerDelegate () {
    _frequentFlyer = new FrequentFlyer();
  }

}
