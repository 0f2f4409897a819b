/*
 * Runs the start-up sequence off the event thread while a splash screen shows. It calls the
 * engine's set-up steps in a fixed order and raises progress after each, reaching 65. It then
 * counts progress up by one every 100 ms until it reaches 100. Next it hides the splash, shows an
 * information dialog with a warning text and an icon scaled to 100 by 100 pixels, and makes the
 * engine window visible. An exception stops the sequence where it occurred and is logged.
 */
package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.Image;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

public class EngineStartupWorker extends SwingWorker{
  
  private Gui4Engine engine = null;
  private ResourceBundle bundle;

  public EngineStartupWorker(Gui4Engine engine){
      this.engine = engine;
      this.bundle = ResourceBundle.getBundle("it/intesyn/gui4engine/Bundle");
  }
  
  private Void runStartup(){
      // Without an engine or a resource bundle nothing runs and the result is null.
      if(engine == null || bundle == null){return null;}
      
      try{
          //startup thread
          this.setProgress(0);

          System.out.println("4Engine started");

          Gui4Engine.clearStatics();
          this.setProgress(3);
          
          Gui4Engine.setSplashVisible(true);
          this.setProgress(5); 
          
          engine.loadBundle();
          this.setProgress(10);

          engine.initView();
          this.setProgress(15);
          
          engine.startAnimations(); 
          this.setProgress(20);
          
          engine.initSignalLabels(); 
          this.setProgress(25);
          
          engine.initKeypadIcons(); 
          this.setProgress(30);
          
          engine.removeModemTab(); 
          this.setProgress(35);
          
          engine.initButtonIcons(); 
          this.setProgress(40);
          
          engine.initActions(); 
          this.setProgress(45);

          engine.initMemoryCharts(); 
          this.setProgress(50);
          
          engine.removeTestTab(); 
          this.setProgress(55);
          
          engine.addCommandKeyListener(); 
          this.setProgress(60);
          
          engine.removeInquiryTab(); 
          this.setProgress(62);
          
          engine.initCancelCommand(); 
          this.setProgress(65);
          
          engine.hideDialog();
          
          // From 65 this takes 35 steps of about 100 ms, so roughly 3.5 seconds pass before the
          // splash is hidden.
          while(this.getProgress() < 100){
              this.setProgress(this.getProgress()+1);
              Thread.sleep(100);
          }
          
          Gui4Engine.setSplashVisible(false);

          ImageIcon icon = null;
          String warningText = bundle.getString("Gui4Engine.startup.warning.text");
          String warningTitle = bundle.getString("Gui4Engine.startup.warning.title");
          //create image
          String name = "/it/taltazo/gui4engine/resources/4E_512.png";
          URL imgURL = this.getClass().getResource(name);
          if (imgURL != null) {
              icon = new ImageIcon(imgURL, null);
          }else {
              System.err.println("Couldn't find file: " + name);
          }

          icon = new ImageIcon(icon.getImage().getScaledInstance(100, 100, Image.SCALE_SMOOTH));


          
          JOptionPane.showMessageDialog(engine, warningText, warningTitle, JOptionPane.INFORMATION_MESSAGE, icon);
                
          engine.setVisible(true);
          engine.enableToggle();

      }catch(Exception e){
          Logger.getLogger(EngineStartupWorker.class.getName()).log(Level.SEVERE, null, e);
      }
      return null;
  }
  
  @Override
  public void done(){
      // done runs on the event thread once runStartup has returned, so progress reaches 100 here
      // even when an exception ended the sequence early.
      this.setProgress(100);
  }
  
  @Override
  protected Object doInBackground() {
      return runStartup();
  }
}
