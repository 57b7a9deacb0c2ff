/*
 * Byte stream over text held whole in memory. A constructor turns a string, or a file read line by
 * line, into bytes. read then hands them out one at a time from a cursor that the accessors can
 * inspect or move.
 */
package fendatra.parser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;

public class MemoryInputStream extends InputStream {
    private byte[] data;
    private int currentByte;
    
    public MemoryInputStream(String text) {
        data = text.getBytes();
    }
    
    public MemoryInputStream(File f) throws IOException, FileNotFoundException{
        data = readFile(f).getBytes();
    }
    
    public int getCurrentByte() {
        return currentByte;
    }
    
    public byte[] getData() {
        return data;
    }
    
    /**
     * Masking with 0xFF maps bytes into 0..255, so byte -1 gives 255 and only the end of data
     * returns -1. The cursor still advances on each call made past the end.
     */
    public int read() throws IOException {
        int value = -1;
        
        try{
            value = data[currentByte++] & 0xFF;
        } catch(ArrayIndexOutOfBoundsException e){}
        
        return value;
    }
    
    public String readFile(File f) throws FileNotFoundException, IOException{
        StringBuffer content = new StringBuffer();
        FileReader fr = new FileReader(f);
        BufferedReader br = new BufferedReader(fr);
        try {
            // readLine drops line terminators, so each line is ended with "\n" again: "a\r\nb"
            // becomes "a\nb\n".
            String line = br.readLine();
            while (line != null) {
                content.append(line);
                content.append("\n");
                line = br.readLine();
            }
        } finally {
            br.close();
        }
        
        return content.toString();
    }
    
    public void setCurrentByte(int newCurrentByte) {
        currentByte = newCurrentByte;
    }
    
    /**
     * Replacing the data leaves the cursor where it was.
     */
    public void setData(byte[] newData) {
        data = newData;
    }
    
}
