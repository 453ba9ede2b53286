/*
 * Exposes the air-miles lookup as a SOAP web service, passing each call unchanged to a
 * FrequentFlyer instance created with the delegate.
 */
package com.quavanix.frequentflyer.app;

import javax.jws.WebParam;
import javax.jws.WebService;

@WebService(portName="FrequentFlyerPort",
            serviceName="FrequentFlyerService",
            wsdlLocation="WEB-INF/wsdl/FrequentFlyerService.wsdl",
            targetNamespace="http://app.frequentflyer.quavanix.com/")
public class FrequentFlyerDelegate {

  FrequentFlyer _frequentFlyer = null;

  public String getAirMilesForTrip(@WebParam(name = "airMilesId")
      String airMilesId, @WebParam(name = "depAirport")
      String depAirport, @WebParam(name = "destAirport")
      String destAirport) {
      
      return _frequentFlyer.getAirMilesForTrip(airMilesId, depAirport, destAirport);
  }

  /**
   * Creating the FrequentFlyer here means every call through this delegate reuses one instance,
   * and with it its cached data source.
   */
  public FrequentFlyerDelegate () {
    _frequentFlyer = new FrequentFlyer();
  }

}
