package fendatra;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

/**
 * Test helper: answers, from a background thread, the next modal dialog the program shows (an
 * option pane button or a file chooser), the way a person would.
 */
public class DialogAnswerer {

    /** Clicks the button with this text in the next dialog that shows. */
    public static Thread click(final String buttonText) {
        return answer(new Answer() {
            public boolean on(Component c) {
                if (c instanceof AbstractButton && buttonText.equals(((AbstractButton) c).getText())) {
                    final AbstractButton button = (AbstractButton) c;
                    // After the events already queued, among them the one telling the dialog it
                    // is shown: an option pane clears its value then, undoing an earlier click.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            button.doClick();
                        }
                    });
                    return true;
                }
                return false;
            }
        });
    }

    /** Selects this file in the next file chooser that shows and approves it. */
    public static Thread choose(final File file) {
        return choose(file, true);
    }

    /** Selects this file in the next file chooser that shows, then approves it or cancels. */
    public static Thread choose(final File file, final boolean approve) {
        return answer(new Answer() {
            public boolean on(Component c) {
                if (c instanceof JFileChooser) {
                    final JFileChooser chooser = (JFileChooser) c;
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            chooser.setSelectedFile(file);
                            if (approve)
                                chooser.approveSelection();
                            else
                                chooser.cancelSelection();
                        }
                    });
                    return true;
                }
                return false;
            }
        });
    }

    /** Dialogs already answered, so that two answerers started together take one dialog each. */
    private static final Set answered = new HashSet();

    private interface Answer {
        boolean on(Component c);
    }

    private static Thread answer(final Answer answer) {
        Thread t = new Thread() {
            public void run() {
                for (int i = 0; i < 200; i++) {
                    final boolean[] done = new boolean[1];
                    try {
                        Thread.sleep(100);
                        SwingUtilities.invokeAndWait(new Runnable() {
                            public void run() {
                                Window[] windows = Window.getWindows();
                                for (int w = 0; w < windows.length && !done[0]; w++) {
                                    if (windows[w] instanceof JDialog && windows[w].isShowing()
                                            && answered.add(windows[w])) {
                                        done[0] = find(windows[w], answer);
                                        if (!done[0]) {
                                            answered.remove(windows[w]);
                                        }
                                    }
                                }
                            }
                        });
                    } catch (Exception e) {
                        return;
                    }
                    if (done[0]) {
                        return;
                    }
                }
            }
        };
        t.setDaemon(true);
        t.start();
        return t;
    }

    private static boolean find(Component c, Answer answer) {
        if (answer.on(c)) {
            return true;
        }
        if (c instanceof Container) {
            Component[] children = ((Container) c).getComponents();
            for (int i = 0; i < children.length; i++) {
                if (find(children[i], answer)) {
                    return true;
                }
            }
        }
        return false;
    }
}
