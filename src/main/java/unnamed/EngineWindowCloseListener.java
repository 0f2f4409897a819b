package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public final class EngineWindowCloseListener extends WindowAdapter {

    private Gui4Engine engine;

    public EngineWindowCloseListener(Gui4Engine e) {
        engine = e;
    }

    @Override
    public final void windowClosing(WindowEvent evt) {
        
        // Looks up the holder twice; with no engine there is nothing to disconnect.
        if (Gui4Engine.getGsmHolder(engine).getEngine() != null) {

            Gui4Engine.getGsmHolder(engine).getEngine().disconnect();
        }
        System.out.println("Bye bye");
    }
}
