package net.elmezo.nexuslib.lib.capeManager;

import static net.elmezo.nexuslib.lib.capeManager.NLCapeManager.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.UUID;

import org.junit.jupiter.api.Test;

class NLCapeManagerTest {
    static {
        initialize();
    }

    private static final UUID BOTH = UUIDS.get("NexusDev"), ONE = UUIDS.get("NexusFriend");

    @Test
    void cyclesThroughTheUsersCapesThenOffAndRound() {
        assertEquals("founder", getFirstApplicableCape(BOTH));
        assertEquals("Supporter", getNextCapeNotInGame("founder", BOTH).getSecond().getString());
        assertEquals("Off", getNextCapeNotInGame("supporter", BOTH).getSecond().getString());
        assertEquals("founder", getNextCapeNotInGame("", BOTH).getFirst());
        assertEquals("supporter", getFirstApplicableCape(ONE));
        assertEquals("", getNextCapeNotInGame("supporter", ONE).getFirst());
        assertEquals("", getFirstApplicableCape(UUID.randomUUID()));
    }

    @Test
    void storedSelectionMovesOnAndUnknownIdsTurnItOff() {
        assertEquals("supporter", next(ONE));
        assertEquals("Supporter", getSelectedName(ONE).getString());
        assertEquals("", next(ONE));
        sync(ONE, "supporter");
        sync(ONE, "no_such_cape");
        assertEquals("Off", getSelectedName(ONE).getString());
        sync(BOTH, "founder");
        free(BOTH);
        assertEquals("", toClientID(BOTH));
    }
}
