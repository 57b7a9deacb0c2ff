package fendatra;

import fendatra.gui.FendatraFrame;

/**
 * GUI entry point: shows the single shared FendatraFrame instance.
 */
public class FendatraLauncher
{
	public static void main(String[] args)
	{
		FendatraFrame f = FendatraFrame.getInstance();
		f.setVisible(true);
	}
}
