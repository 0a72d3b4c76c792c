/*
 * Listens on the Forge bus for explosion detonations and, unless MOB_GRIEFS is set, calls
 * func_180342_d on any explosion whose source entity's func_70022_Q() string equals an entry in
 * MOB_LIST; unmatched explosions that have a source entity are logged.
 */
package com.lanterio.edcommands.event_handlers;

import com.lanterio.edcommands.Configuration;
import com.lanterio.edcommands.ModMain;

import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus= Mod.EventBusSubscriber.Bus.FORGE)
public class ExplosionHandler {
    @SubscribeEvent
    public static void onExplosionEvent(ExplosionEvent.Detonate e) {
        if(Configuration.MOB_GRIEFS.get()) return;

        boolean prevented = false;
        // Each matching list entry triggers the call again, so duplicate entries repeat it; an
        // explosion with no source entity matches nothing and is not logged.
        for (String mob : Configuration.MOB_LIST.get()) {
            if(e.getExplosion().func_94613_c() != null) {
                String exploder = e.getExplosion().func_94613_c().func_70022_Q();
                if (exploder != null && exploder.equals(mob)) {
                    prevented = true;
                    e.getExplosion().func_180342_d();
                }
            }
        }
        if(!prevented && e.getExplosion().func_94613_c() != null) {
            ModMain.LOGGER.info("[EDC] Explosion is NOT prevented. Source entity: " + e.getExplosion().func_94613_c().func_70022_Q());
        }

    }
}
