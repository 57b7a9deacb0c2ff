import fendatra.AbstractionException;
import fendatra.Abstractor;
import fendatra.FendatraProperties;
import fendatra.Specification;
import fendatra.gui.menu.PopupMenu;
import fendatra.gui.panel.CSPZViewerPanel;
import fendatra.parser.FailParserException;
import fendatra.parser.TokenValue;
import fendatra.util.LatexContext;
import fendatra.util.SpecificationLoader;

import java.awt.BorderLayout;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;

import javax.swing.JFrame;

/**
 * Command-line driver: loads a CSP-Z specification, opens a viewer frame and prints the
 * specification back as LaTeX.
 */
class RunCspZ
{
    public static void main( String[] args ) throws Exception, FileNotFoundException
    {
	SpecificationLoader loader = null;
	int cur_line = 0;

        // Check arguments
        if ( args.length < 1 ) 
        {
            System.out.println("Usage: MainCsp <input.cspz>");
        }
        else{
	        try{
	            loader = new SpecificationLoader(args[0]);
	            FileInputStream instream = new FileInputStream(args[0]);
	            InputStreamReader isr = new InputStreamReader(instream);
	            BufferedReader br = new BufferedReader(isr);
	
	            System.out.println("Counting lines of the CSP part...");
	            // Counts lines up to the separator line. At the end, cur_line is the 1-based
	            // number of that line. For example, a separator on the third line gives 3.
	            String line = br.readLine();
	            cur_line = 1; //lines start in 0 not 1
	            // The match is exact: the whole line must equal PARTS_SEPARATOR. Without such a line the
	            // count runs to the end of the file, and the loader then checks the parts.
	            while( line != null && !line.equals(fendatra.FendatraConstants.PARTS_SEPARATOR) )
	            {
	        	cur_line++;
	        	line = br.readLine();
	            }
	            br.close();
	            isr.close();
	
	            // Load properties
		    FendatraProperties.load(fendatra.FendatraConstants.PATH_FILE_PROPERTIES);
	
	            // Generation all Data structure.
		    Specification spec = loader.loadCSPZSpecification();
		    
		    JFrame f = new JFrame();
		    CSPZViewerPanel cspzPanel = new CSPZViewerPanel(new PopupMenu(true, true, true, true, true));
		    String latex = spec.toLatex(new LatexContext(0));
		    cspzPanel.showCSPZ(latex);
		
		    f.getContentPane().setLayout(new BorderLayout());
		    f.getContentPane().add(cspzPanel,BorderLayout.CENTER);
		
		    f.setSize(400,400);
		    f.setVisible(true);
	
		    // Testing toLatex specification
		    System.out.println("-------------");
		    System.out.println("specification to latex");
		    System.out.println(latex);
	            
		    Abstractor abstractor = new Abstractor();
		    					
		    System.out.println("-----------------------");
		    System.out.println("Expecificacao abstraida");
		    System.out.println("\n");
		    System.out.println(abstractor.abstractSpecification(spec).toLatex(new LatexContext(0)));
	            
	        }
	        catch( FileNotFoundException e ) //file not found
	        {
	            System.out.println( "Error: " +
	                                "Unable to open input file " +
	                                args[0] + "." );
	    	}
	    	catch(SecurityException se)  //perm denied
	    	{
	    	    System.out.println("SecurityException: unable to delete temp files");
	    	}
	    	catch (FailParserException ex) //cup error
	    	{
	    		TokenValue tok = ex.getToken();
	    		// The loader already gives the token's line in the whole file, counted from 1, for a
	    		// token of the CSP part and of the Z part alike.
	    		System.err.println("Syntax error: near " + tok.toString() + " at line " + tok.getLineBegin());
	    	}
	    	catch(AbstractionException ex)
	    	{
	    	    // Prints the wrapped cause's trace, not the wrapper's.
	    	    ex.getInnerException().printStackTrace();            
	    	}
	    	catch(Exception ex)
	    	{
	            ex.printStackTrace();
	    	}
        }       
    }
}
