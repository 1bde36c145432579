package com.zalnerio.lian2345.reptile;

import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * The library has no program of its own: its tests run the crawler's repositories in this context.
 */
@SpringBootApplication
public class ReptileTestApplication {
}
