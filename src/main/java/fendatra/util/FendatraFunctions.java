package fendatra.util;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

/**
 * This class gathers some general functions implemented to be used by other classes.
 */
public class FendatraFunctions {

    /**
     * Counts the number of lines in the string <code>text</code>
     * @param text
     * @return The number of lines in the string
     */
    public static int countLines(String text) {
        // Counts one per newline plus one. For example, "" gives 1, "a\nb" gives 2 and "a\n" gives
        // 2.
        int soma = 0;
        int previous = -1;
        do {
            previous = text.indexOf("\n");
            // When no newline is found, previous is -1, so this keeps the whole string and the
            // loop then ends.
            text = text.substring(previous + 1);
            soma++;
        } while (previous != -1);
        return soma;
    }


    /**
     * Generates a string with <code>amount</code> space characters
     * @param amount
     * @return Strings with <code>amount</code> spaces
     */
    public static String getSpaces(int amount) {
        // Zero or negative amounts give an empty string.
        StringBuffer spaces = new StringBuffer();
        for (int i = 0; i < amount; i++) {
            spaces.append(" ");
        }
        return spaces.toString();
    }

    /**
     * Reads the content of the file <code>filename</code> and returns it as a string
     * @param filename
     */
    public static String readFile(String filename) throws FileNotFoundException, IOException{
        // readLine strips each line terminator, and every line is rewritten with \n.
        StringBuffer content = new StringBuffer();
        FileReader fr = new FileReader(filename);
        BufferedReader br = new BufferedReader(fr);
        String currentLine = "";
        try {
            while ((currentLine = br.readLine())!= null){
                content.append(currentLine);
                content.append("\n");
            }
        } finally {
            br.close();
        }
        // An extra newline follows the last line, so a file with lines a and b yields "a\nb\n\n".
        content.append("\n");
        return content.toString();
    }

    /**
     * Removes the substring before the "_" character in the 
     * one-token string <code>s</code>, if it exists. If it 
     * does not exist returns <code>s</code>. 
     * @param s
     * @return Returns the substring after the "_" character in the one-token string <code>s</code>
     */
    public static String removeUnderScore(String s){
         String result = s;
         // Only the first underscore counts, so "a_b_c" gives "b_c".
         int index = s.indexOf("_");
         if (index != -1){
             result = s.substring(index + 1);
         }
         return result;
     }

    /**
     * This function finds in <code>text</code> the first occurence of <code>oldString</code> and replace
     * by <code>newString</code>.
     * @param text
     * @param oldString
     * @param newString
     */
    public static String replaceCharacter(String text, String oldString, String newString){
        StringBuffer result = new StringBuffer(text);
        // Only the first match is replaced, and text without a match is returned unchanged. An
        // empty oldString matches at 0, so newString is prepended.
        int index = text.indexOf(oldString);
        if (index != -1){
            result = new StringBuffer();
            result.append(text.substring(0, index));
            result.append(newString);
            result.append(text.substring(index + oldString.length()));
        }
        return result.toString();
    }


}
