package unnamed;

// Type discriminator for result holder classes
interface ResultHolder2 {
}
