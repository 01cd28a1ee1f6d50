/*
 * Sends person, game and photo votes through ApiService and then brings the local caches in line
 * with the outcome, each method returning one RxJava chain. A typical chain calls the API, reloads
 * the target person from PeopleRepository, writes the changed person back, and then uses
 * Observable.zip to run evictions and additions on the matches, likes and rule stores together.
 * Every chain ends with the superclass's applySchedulers, so the work runs on the thread executor
 * and results arrive on the post-execution thread.
 */
package com.quarenor.interactor;

import com.quarenor.discover.GameRepository;
import com.quarenor.discover.GameVoteAttempt;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.likes.LikesRepository;
import com.quarenor.matches.MatchesRepository;
import com.quarenor.net.ApiService;
import com.quarenor.people.PeopleRepository;
import com.quarenor.people.PersonVoteAttempt;
import com.quarenor.people.RelationshipTypes;
import com.quarenor.photo.PhotoActionResult;
import com.quarenor.photo.PhotoLike;
import com.quarenor.proto.PersonModel;
import com.quarenor.proto.PhotoCollectionModel;
import com.quarenor.proto.PhotoModel;
import com.quarenor.rules.RuleService;
import com.quarenor.util.ArrayUtil;
import com.quarenor.util.Pair;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.Func4;
import rx.functions.Func5;

public class LikeableUseCase extends UseCaseWithRules {

  private final ApiService apiService;
  private final PeopleRepository peopleRepository;
  private final LikesRepository likesRepository;
  private final MatchesRepository matchesRepository;
  private final GameRepository gameRepository;

  protected LikeableUseCase(RuleService ruleService, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ApiService apiService,
      PeopleRepository peopleRepository, LikesRepository likesRepository,
      MatchesRepository matchesRepository, GameRepository gameRepository) {
    super(ruleService, threadExecutor, postExecutionThread);
    this.apiService = apiService;
    this.peopleRepository = peopleRepository;
    this.likesRepository = likesRepository;
    this.matchesRepository = matchesRepository;
    this.gameRepository = gameRepository;
  }

  /**
   * Like and dislike share one path; the flag only picks the vote sent to the API, while the cache
   * work afterwards follows the relation that the server returns.
   */
  public Observable<PersonVoteAttempt> likeUser(int userId) {
    return voteOnPerson(userId, true);
  }

  public Observable<PersonVoteAttempt> dislikeUser(int userId) {
    return voteOnPerson(userId, false);
  }

  private Observable<PersonVoteAttempt> voteOnPerson(final int userId, boolean voteyes) {
    // Each stage uses the flatMap overload with a result selector, so the vote attempt keeps
    // flowing through the chain while the inner Observable only supplies the person or confirms a
    // write.
    return apiService.voteOnPerson(userId, voteyes)
        .flatMap(new Func1<PersonVoteAttempt, Observable<PersonModel>>() {
          @Override public Observable<PersonModel> call(PersonVoteAttempt personVoteAttempt) {
            return peopleRepository.getPerson(userId);
          }
        }, new Func2<PersonVoteAttempt, PersonModel, PersonVoteAttempt>() {
          @Override public PersonVoteAttempt call(PersonVoteAttempt voteAttempt, PersonModel person) {
            // The relation from the vote result is copied onto the fetched person before wrapping,
            // so the copy stored in the next stage carries the new relation.
            person.getDetails().setRelation(voteAttempt.getRelation());
            return PersonVoteAttempt.withPerson(voteAttempt, person);
          }
        })
        .flatMap(new Func1<PersonVoteAttempt, Observable<PersonModel>>() {
          @Override public Observable<PersonModel> call(PersonVoteAttempt personVoteAttempt) {
            // Writes the updated person back; the selector below drops the returned model and
            // passes on the vote attempt, which already holds the person.
            return peopleRepository.putPerson(personVoteAttempt.getPerson());
          }
        }, new Func2<PersonVoteAttempt, PersonModel, PersonVoteAttempt>() {
          @Override
          public PersonVoteAttempt call(PersonVoteAttempt personVoteAttempt, PersonModel personModel) {
            return personVoteAttempt;
          }
        })
        .flatMap(new Func1<PersonVoteAttempt, Observable<PersonVoteAttempt>>() {
          @Override public Observable<PersonVoteAttempt> call(final PersonVoteAttempt personVoteAttempt) {
            // The branch follows the server's relation, not voteyes: an I-like relation records
            // the person as liked, an I-dislike relation evicts them, and any other relation
            // leaves every cache untouched and emits the attempt unchanged.
            if (RelationshipTypes.isIlikeRelation(personVoteAttempt.getRelation())) {
              // Both branches clear cached matches, drop this user from who-likes-you and evict
              // the own user's rules; zip waits for one item from each of the four sources, so if
              // any completes empty no attempt is emitted, and the combined value is thrown away
              // by the map below.
              return Observable.zip(
                  matchesRepository.evictMatches(),
                  likesRepository.evictPersonFromWhoLikesYou(userId),
                  likesRepository.addSomeoneYouLiked(personVoteAttempt.getPerson()),
                  ruleService.evictOwnUserRules(),
                  new Func4<Boolean, Boolean, Boolean, Boolean, Boolean>() {
                    @Override public Boolean call(Boolean evictedMatches, Boolean evictedLikers,
                        Boolean savedLike, Boolean evictedRules) {
                      return evictedRules;
                    }
                  }
              ).map(new Func1<Boolean, PersonVoteAttempt>() {
                @Override public PersonVoteAttempt call(Boolean done) {
                  return personVoteAttempt;
                }
              });
            } else if (RelationshipTypes.isIdislikeRelation(personVoteAttempt.getRelation())) {
              return Observable.zip(matchesRepository.evictMatches(),
                  likesRepository.evictPersonFromWhoLikesYou(userId),
                  likesRepository.evictaSomeone(userId), ruleService.evictOwnUserRules(),
                  new Func4<Boolean, Boolean, Boolean, Boolean, Boolean>() {
                    @Override public Boolean call(Boolean evictedMatches, Boolean evictedLikers,
                        Boolean evictedSomeone, Boolean evictedRules) {
                      return evictedRules;
                    }
                  })
                  .map(new Func1<Boolean, PersonVoteAttempt>() {
                    @Override public PersonVoteAttempt call(Boolean done) {
                      return personVoteAttempt;
                    }
                  });
            } else {
              return Observable.just(personVoteAttempt);
            }
          }
        })
        .compose(this.<PersonVoteAttempt>applySchedulers());
  }

  public Observable<GameVoteAttempt> voteOnGame(String uuid, final String gameId, final int userId,
      final boolean vote, final boolean isSmartMatch) {
    // The game is removed from the game cache first, and the vote is sent only after that removal
    // emits.
    return gameRepository.removeGameFromCache(uuid)
        .flatMap(new Func1<Boolean, Observable<GameVoteAttempt>>() {
          @Override public Observable<GameVoteAttempt> call(Boolean aBoolean) {
            return apiService.voteOnGame(gameId, userId, vote, isSmartMatch);
          }
        })
        .flatMap(new Func1<GameVoteAttempt, Observable<PersonModel>>() {
          @Override public Observable<PersonModel> call(GameVoteAttempt gameVoteAttempt) {
            return peopleRepository.getPerson(userId);
          }
        }, new Func2<GameVoteAttempt, PersonModel, GameVoteAttempt>() {
          @Override
          public GameVoteAttempt call(GameVoteAttempt gameVoteAttempt, PersonModel person) {
            // Attaches the fetched person; the last stage uses a non-null user to tell a
            // successful vote from a recovered failure.
            gameVoteAttempt.setUser(person);
            return gameVoteAttempt;
          }
        })
        .onErrorResumeNext(new Func1<Throwable, Observable<? extends GameVoteAttempt>>() {
          @Override public Observable<? extends GameVoteAttempt> call(Throwable throwable) {
            // An error from the cache removal, the API call or the person fetch is replaced here:
            // the target user's rules are evicted, enforceRule is called with "game.like", and its
            // result is turned into an attempt with success false and no user. Errors raised in
            // the cache stage below are not handled by this step.
            return ruleService.evictUserRules(userId).flatMap(new Func1<Boolean, Observable<Boolean>>() {
              @Override public Observable<Boolean> call(Boolean done) {
                return enforceRule(userId, "game.like");
              }
            }).map(new Func1<Boolean, GameVoteAttempt>() {
              @Override public GameVoteAttempt call(Boolean done) {
                GameVoteAttempt failedAttempt = new GameVoteAttempt();
                failedAttempt.setSuccess(false);
                return failedAttempt;
              }
            });
          }
        })
        .flatMap(new Func1<GameVoteAttempt, Observable<GameVoteAttempt>>() {
          @Override public Observable<GameVoteAttempt> call(final GameVoteAttempt gameVoteAttempt) {
            // Only a yes vote that carries a user counts as a like; a no vote and a recovered
            // failure, whose user is null, both take the else branch. Example: vote true with a
            // failing API call yields the failed attempt, so the person is evicted rather than
            // added to the liked list.
            if (vote && gameVoteAttempt.getUser() != null) {
              return Observable.zip(matchesRepository.evictMatches(),
                  likesRepository.evictPersonFromWhoLikesYou(userId),
                  likesRepository.addSomeoneYouLiked(gameVoteAttempt.getUser()), ruleService.evictOwnUserRules(),
                  new Func4<Boolean, Boolean, Boolean, Boolean, Boolean>() {
                    @Override public Boolean call(Boolean evictedMatches, Boolean evictedLikers,
                        Boolean savedLike, Boolean evictedRules) {
                      return evictedRules;
                    }
                  })
                  .map(new Func1<Boolean, GameVoteAttempt>() {
                    @Override public GameVoteAttempt call(Boolean done) {
                      return gameVoteAttempt;
                    }
                  });
            } else {
              return Observable.zip(matchesRepository.evictMatches(),
                  likesRepository.evictPersonFromWhoLikesYou(userId),
                  likesRepository.evictaSomeone(userId), ruleService.evictOwnUserRules(),
                  new Func4<Boolean, Boolean, Boolean, Boolean, Boolean>() {
                    @Override public Boolean call(Boolean evictedMatches, Boolean evictedLikers,
                        Boolean evictedSomeone, Boolean evictedRules) {
                      return evictedRules;
                    }
                  })
                  .map(new Func1<Boolean, GameVoteAttempt>() {
                    @Override public GameVoteAttempt call(Boolean done) {
                      return gameVoteAttempt;
                    }
                  });
            }
          }
        })
        .compose(this.<GameVoteAttempt>applySchedulers());
  }

  /**
   * userId is the owner of the photo: their person record is loaded, the photo is marked liked
   * inside it, and the record is stored again before the caches are refreshed.
   */
  public Observable<PhotoActionResult> likePhoto(final int userId, final long photoid) {
    return apiService.likePhoto(photoid)
        .flatMap(new Func1<PhotoLike, Observable<Pair<PhotoLike, PersonModel>>>() {
          // The like result and the person are paired explicitly because the next stage needs both
          // values.
          @Override public Observable<Pair<PhotoLike, PersonModel>> call(final PhotoLike photoLike) {
            return peopleRepository.getPerson(userId)
                .map(new Func1<PersonModel, Pair<PhotoLike, PersonModel>>() {
                  @Override public Pair<PhotoLike, PersonModel> call(PersonModel personModel) {
                    return new Pair<>(photoLike, personModel);
                  }
                });
          }
        })
        .flatMap(new Func1<Pair<PhotoLike, PersonModel>, Observable<PhotoActionResult>>() {
          @Override public Observable<PhotoActionResult> call(final Pair<PhotoLike, PersonModel> data) {
            // The person's relation changes only when the photo like also made the owner a liked
            // user.
            if (data.first.isLikedUser()) {
              data.second.getDetails().setRelation(data.first.getRelation());
            }
            PhotoCollectionModel collection = data.second.getPhotos();
            // findCollectionForPhoto returns the profile, public or private array that holds the
            // photo; the loop marks the matching entry liked in place and stops, leaving photo
            // pointing at it.
            PhotoModel[] updateCollection = findCollectionForPhoto(photoid, collection);
            PhotoModel photo = null;
            for (int j = 0; j < updateCollection.length; j++) {
              photo = updateCollection[j];
              if (photo.getPhotoId() == photoid) {
                photo.setLiked(true);
                updateCollection[j] = photo;
                break;
              }
            }
            // The array is written back by the photo's own type: PROFILE and PUBLIC have their own
            // setters and every other type is stored as private.
            if (photo.getType().equals("PROFILE")) {
              collection.setPhotosProfile(updateCollection);
            } else if (photo.getType().equals("PUBLIC")) {
              collection.setPhotosPublic(updateCollection);
            } else {
              collection.setPhotosPrivate(updateCollection);
            }
            data.second.setPhotos(collection);

            // The result records the photo id, success true, the stored person, and the like's
            // liked-user flag and relation.
            return peopleRepository.putPerson(data.second)
                .map(new Func1<PersonModel, PhotoActionResult>() {
                  @Override public PhotoActionResult call(PersonModel p) {
                    return new PhotoActionResult(photoid, true, p, data.first.isLikedUser(),
                        data.first.getRelation());
                  }
                });
          }
        })
        .flatMap(new Func1<PhotoActionResult, Observable<PhotoActionResult>>() {
          @Override
          public Observable<PhotoActionResult> call(final PhotoActionResult photoActionResult) {
            // A like that made the owner a liked user runs five cache steps together, the four
            // used by person votes plus an eviction of that user's rules; otherwise only that
            // user's rules are evicted. Either way the same result object is emitted after the
            // cache work.
            if (photoActionResult.likedUser) {
              return Observable.zip(matchesRepository.evictMatches(),
                  likesRepository.evictPersonFromWhoLikesYou(userId),
                  likesRepository.addSomeoneYouLiked(photoActionResult.person),
                  ruleService.evictOwnUserRules(), ruleService.evictUserRules(userId),
                  new Func5<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean>() {
                    @Override public Boolean call(Boolean evictedMatches, Boolean evictedLikers,
                        Boolean savedLike, Boolean evictedRules, Boolean evictedUserRules) {
                      return evictedUserRules;
                    }
                  }).map(new Func1<Boolean, PhotoActionResult>() {
                @Override public PhotoActionResult call(Boolean done) {
                  return photoActionResult;
                }
              });
            } else {
              return ruleService.evictUserRules(userId)
                  .flatMap(new Func1<Boolean, Observable<PhotoActionResult>>() {
                    @Override public Observable<PhotoActionResult> call(Boolean done) {
                      return Observable.just(photoActionResult);
                    }
                  });
            }
          }
        })
        .compose(this.<PhotoActionResult>applySchedulers());
  }

  /**
   * Looks up the photo's type across all arrays and returns the array for that type: PUBLIC or
   * PRIVATE return those arrays, and any other type, or an id that matches no photo, returns the
   * profile array. Example: id 7 found with type PUBLIC returns getPhotosPublic().
   */
  protected PhotoModel[] findCollectionForPhoto(long photoid, PhotoCollectionModel collection) {
    String photoType = "";
    // The first match wins, so with a duplicate id the profile entry is taken before public, and
    // public before private.
    for (PhotoModel p : getAllPhotosFromCollection(collection)) {
      if (p.getPhotoId() == photoid) {
        photoType = p.getType();
        break;
      }
    }

    PhotoModel[] updateCollection;
    if (photoType.equals("PUBLIC")) {
      updateCollection = collection.getPhotosPublic();
    } else if (photoType.equals("PRIVATE")) {
      updateCollection = collection.getPhotosPrivate();
    } else {
      updateCollection = collection.getPhotosProfile();
    }
    return updateCollection;
  }

  private PhotoModel[] getAllPhotosFromCollection(PhotoCollectionModel collection) {
    // Profile photos come first, then public, and private photos are appended only when that array
    // is non-empty; this order sets which entry findCollectionForPhoto sees first.
    PhotoModel[] list = ArrayUtil.addAll(collection.getPhotosProfile(), collection.getPhotosPublic());
    if (collection.getPhotosPrivate().length > 0) {
      list = ArrayUtil.addAll(list, collection.getPhotosPrivate());
    }
    return list;
  }
}
