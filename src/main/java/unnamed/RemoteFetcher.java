/*
 * Contract for fetching a result by app id, API name and parameter string.
 */
package unnamed;

public interface RemoteFetcher
{
    public Object fetch(String appId, String apiName, String parameters)
            throws RemoteFetchException;
}
