package com.sysabex.toska.util.flag;

//The first call starts the reader thread, which notifies the other threads by locker
//once the value has been read. Later calls only look at variables like isTL, isNotProcessed...
//so after the first query there is no need for holding locker.

public class FlagUtilityTester {
    
    public static void main(String[] args)
    { 
        new FlagUtilityTester();
    }
    /**
     * Three threads call isTL at once, so only one reader thread should start and all block until
     * the first read.
     */
    public FlagUtilityTester()
    {
        ReaderThread r1 = new ReaderThread();
        ReaderThread r2 = new ReaderThread();
        ReaderThread r3 = new ReaderThread();
        
        r1.start();
        r2.start();
        r3.start();
    }
    
    private class ReaderThread extends Thread
    {
        public void run()
        {
            while(true)
            {

                System.out.println(Thread.currentThread().getName() + " Sonuc  " + 
                        FlagUtility.isTL());
               
                try
                {
                    // Polls every 50 ms forever, printing the current value.
                    sleep(50);
                }
                catch(InterruptedException ie)
                {
                    ie.printStackTrace();
                }
            }
        }
    }
}
