package block.replace.client;

import net.fabricmc.api.ClientModInitializer;

/** Client initializer; nothing to set up on the client. */
public class BlockReplacerClient implements ClientModInitializer {

    /**
     * Nothing is registered here; selection and jobs run on the server.
     */
    @Override
    public void onInitializeClient() {
    }
}
