/*
 * Polls a modem every 30 seconds until its thread is interrupted. Each round, if the engine is not
 * busy, it reads identity, SIM, signal, battery, network and cell data through the engine. An
 * IOException abandons the rest of that round, and the next round tries again. Any other exception
 * or error ends polling and is logged.
 */
package unnamed;

import it.taltazo.gui4engine.GSMEngine;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ModemPoller implements Runnable {
  private GSMEngine engine = null;
  
  public ModemPoller(GSMEngine engine) {
    this.engine = engine;
  }
  
  @Override
  public final void run() {
    try {
      while (true) {
        // A busy engine skips the whole round; the loop only waits for the next one.
        if (!engine.isBusy()) {
          try {
            engine.readModelName();
            engine.readManufacturerName();
            engine.readFirmwareVersion();
            engine.readImei();
            engine.readImsi();
            engine.readPinStatus();
            engine.readSignalQuality();
            engine.readBatteryVoltage();
            engine.readTemperatureStatus();
            engine.readPhoneStatus();
            engine.readRegistrationStatus();
            engine.reloadSettings();
            engine.flush();
            engine.readServingCell();
            engine.readNeighbourCells();
            engine.readNetworkOperatorName();
            engine.readNetworkCountryName();
            engine.supportsSms();
            engine.supportsUssd();
          } catch (Exception e) {
            // Rethrowing leaves this handler and reaches the outer catch, which ends the loop.
            if (!(e instanceof IOException)) throw e;
          }
        }
        
        // An interrupt during this sleep ends polling without logging.
        Thread.sleep(30000);
      }
    } catch(InterruptedException e) {
    } catch (Exception e) {
      Logger.getLogger(EngineConnector.class.getName()).log(Level.SEVERE, null, e);
    } catch (Throwable t) {
      // An error, such as running out of memory, ends polling too, and is logged as well.
      Logger.getLogger(EngineConnector.class.getName()).log(Level.SEVERE, null, t);
    }
  }
}
